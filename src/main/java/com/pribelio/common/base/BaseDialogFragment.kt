/*
 * Base dialog fragment that applies a shared style and keeps the dialog open on outside touches.
 * It also hides the soft keyboard when a press lands on the dialog's background. Subclasses supply
 * the view and set it up in init. Each onStart sets the window's soft-input mode and measures the
 * real screen size again.
 */
package com.pribelio.common.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import com.pribelio.common.R

abstract class BaseDialogFragment : DialogFragment() {
    private lateinit var mWindow: Window
    private var mActivity: Activity? = null
    private var mContext: Context? = null
    /**
     * Holds two entries, the real display width then the height in pixels, for example [1080,
     * 2400]; it is null until the first onStart.
     */
    private var mWidthAndHeight: Array<Int?>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the host context to be an Activity.
        mActivity = context as Activity
        mContext = context
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.setCanceledOnTouchOutside(false)
        mWindow = dialog?.window!!
        mWindow.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        // Measured again each time onStart runs, so it reflects the display whenever the dialog
        // becomes visible.
        mWidthAndHeight = getWidthAndHeight(mWindow) //获取屏幕宽高
    }

    /**
     * getRealMetrics includes the system bars, so the values give the full display rather than the
     * app's usable area. With no window the metrics stay zero and both entries are 0.
     */
    private fun getWidthAndHeight(window: Window?) : Array<Int?> {
        val array : Array<Int?> = arrayOfNulls<Int>(2)
        val dm = DisplayMetrics()
        window?.windowManager?.defaultDisplay?.getRealMetrics(dm)
        array[0] = dm.widthPixels
        array[1] = dm.heightPixels
        return array
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before DialogFragment creates the dialog, which happens after
        // onCreate; otherwise it is not applied.
        setStyle(STYLE_NORMAL, R.style.DialogFragmentStyle)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return getContentView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before init, so a subclass that sets its own touch listener on the decor view
        // replaces this one.
        initSoftInputListener()
        init(view, savedInstanceState)
    }

    abstract fun getContentView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View?

    abstract fun init(view: View?, savedInstanceState: Bundle?)

    private fun initSoftInputListener() {
        dialog!!.window!!.decorView
            .setOnTouchListener(View.OnTouchListener { v, event ->
                val manager =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (dialog!!.currentFocus != null) {
                        if (dialog!!.currentFocus!!.windowToken != null) {
                            manager.hideSoftInputFromWindow(
                                dialog!!.currentFocus!!.windowToken,
                                InputMethodManager.HIDE_NOT_ALWAYS
                            )
                        }
                    }
                }
                // Returning false lets the decor view's normal touch handling continue.
                false
            })
    }

    override fun onDetach() {
        super.onDetach()
    }
}
