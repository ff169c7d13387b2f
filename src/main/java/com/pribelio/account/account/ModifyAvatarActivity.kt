/*
 * Shows the user's stored avatar and lets a logged-in user replace it with an image picked from
 * the album or taken with the camera. The picker compresses the chosen image with Luban, and the
 * compression success callback, not the picker's onResult, calls uploadUserImg, which hands
 * multipart parts to AccountViewModel.uploadImage. The uploadResult observer finishes the flow: on
 * code 1 it saves the returned URL through KVUtils, redraws the avatar from that stored value and
 * posts a MODIFY_AVATAR event. KVUtils holds the state everything shares: the token that gates the
 * upload button and the head image URL that setHeaderImg reads.
 */
package com.pribelio.account.account

import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribelio.account.R
import com.pribelio.account.databinding.ActivityModifyAvatarBinding
import com.pribelio.account.vm.AccountViewModel
import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.eventbus.CommonMessage
import com.pribelio.common.eventbus.EventBusUtil
import com.pribelio.common.eventbus.EventCode
import com.pribelio.common.eventbus.MessageEvent
import com.pribelio.common.router.RouterPath
import com.pribelio.common.util.KVUtils
import com.pribelio.common.util.ToastUtils
import com.pribelio.common.util.UIUtils
import com.pribelio.common.util.glide.GlideEngine
import com.pribelio.common.util.glide.GlideUtils
import com.pribelio.dialog.widget.ActionSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.PictureFileUtils
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import timber.log.Timber
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * Registered with ARouter under MODIFY_AVATAR_ACTIVITY, so other modules open this screen by path.
 */
@Route(path = RouterPath.AccountModule.MODIFY_AVATAR_ACTIVITY)
class ModifyAvatarActivity : BaseMvvmActivity<ActivityModifyAvatarBinding, AccountViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_modify_avatar
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The status bar is styled first. The observers are attached here in observeApiResult,
        // before any upload can start, because an upload needs a button click.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(com.pribelio.common.R.color.color_F1F2F5)
            .statusBarDarkFont(true)
            .init()
        initView()
        initListener()
        observeApiResult()
    }

    private fun initView() {
        vBinding.rlTitle.ivBack.visibility = View.VISIBLE
        vBinding.rlTitle.tvTitle.visibility = View.VISIBLE
        vBinding.rlTitle.tvTitle.text = UIUtils.getString(com.pribelio.common.R.string.modify_avatar)
        // Draws whatever avatar URL is already stored, or the default drawable if none is stored.
        setHeaderImg()
    }

    private fun initListener() {
        vBinding.rlTitle.ivBack.setOnClickListener {
            finish()
        }
        vBinding.stvUploadAvatar.setOnClickListener {
            // A null or blank token shows a toast and returns, so the action sheet never opens and
            // nothing is picked or uploaded.
            if (KVUtils.getUserToken().isNullOrBlank()) {
                ToastUtils.showShort("暂未登录")
                return@setOnClickListener
            }
            showBottomDialog()
        }
    }

    private fun showBottomDialog() {
        val items = arrayOf(
            UIUtils.getString(com.pribelio.common.R.string.album),
            UIUtils.getString(com.pribelio.common.R.string.take_photo)
        )
        val dialog = ActionSheetDialog(this, items, ExpandableListView(this))
        dialog.isTitleShow(false).show()
        // The position follows the order of items: 0 opens the album and 1 opens the camera.
        dialog.setOnOperItemClickL { parent, view, position, id: Long ->
            Timber.d("showBottomDialog , position = $position")
            //item 头像
            when (position) {
                //从相册获取
                0 -> {
                    // Album branch: exactly one image can be chosen, and files under the minimum
                    // size are filtered out. Because a compress engine is set, the picker
                    // compresses the image before onResult, and the upload starts from that
                    // engine's callback.
                    PictureSelector.create(this@ModifyAvatarActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorStyle())
                        .setMaxSelectNum(1) // 最大图片选择数量
                        .setMinSelectNum(1) // 最小选择数量
                        .isPreviewImage(true) // 是否可预览图片
                        .isPreviewFullScreenMode(true) // 图片预览是否是全屏模式
                        .setSelectMinFileSize(2L) // 最小可选文件大小
                        .isFilterSizeDuration(true)
                        .setCompressEngine(getCompressFileEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                //原图地址
                                val originFile = result!![0]
                                val originSize = PictureFileUtils.formatAccurateUnitFileSize(originFile.size)
                                Timber.d("showBottomDialog - album , album : ${originFile.fileName} ; originSize : $originSize ; realPath : ${originFile.realPath}")
                                Timber.d("showBottomDialog - album , compressPath : ${originFile.compressPath}")
                            }

                            override fun onCancel() {
                                Timber.d("showBottomDialog - album , onCancel")
                            }
                        })
                }

                //拍照
                1 -> {
                    // Camera branch: it uses the same compress engine, so a captured photo is
                    // compressed and uploaded the same way as an album pick.
                    PictureSelector.create(this@ModifyAvatarActivity)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(getCompressFileEngine())
                        .isCameraRotateImage(true)
                        .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                //原图地址
                                val originFile = result!![0]
                                val originSize = PictureFileUtils.formatAccurateUnitFileSize(originFile.size)
                                Timber.d("showBottomDialog - camera , fileName : ${originFile.fileName} ; originSize : $originSize ; realPath : ${originFile.realPath}")
                                Timber.d("showBottomDialog - camera , compressPath : ${originFile.compressPath}")
                            }

                            override fun onCancel() {
                                Timber.d("showBottomDialog , onCancel")
                            }
                        })
                }
            }
            // Runs after either branch and also for any other position, so the sheet always closes
            // after a tap.
            dialog.dismiss()
        }
    }

    /**
     * 压缩
     */
    private fun getCompressFileEngine() = CompressFileEngine { context, source, call ->
        Luban.with(context).load(source).ignoreBy(1024).setRenameListener { filePath ->
            val indexOf = filePath.lastIndexOf(".")
            // Keeps the extension from the last dot, for example "/sdcard/DCIM/IMG_1.png" gives
            // ".png" and a name like "CMP_….png". A path with no dot gets ".jpg".
            val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
            DateUtils.getCreateFileName("CMP_") + postfix
        }.filter { path ->
            if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) return@filter true
            // Reached only when the path is not a local image. Such a path is compressed unless it
            // is a GIF, and a GIF is excluded from compression.
            !PictureMimeType.isUrlHasGif(path)
        }.setCompressListener(object : OnNewCompressListener {
            override fun onStart() {
            }

            // Gives the compressed path back to the picker and starts one upload per successful
            // compression. With one image allowed per pick, that is one upload per pick.
            override fun onSuccess(source: String, compressFile: File) {
                call?.onCallback(source, compressFile.absolutePath)
                uploadUserImg(compressFile)
            }

            // On failure the picker gets a null path and no upload is made.
            override fun onError(source: String, e: Throwable) {
                call?.onCallback(source, null)
            }

        }).launch()
    }

    private fun observeApiResult() {
        viewModel.apply {
            // Each result shows the server message as a toast, whatever its code. Only code 1
            // updates the stored avatar and notifies others.
            uploadResult.observe(this@ModifyAvatarActivity) {
                Timber.d("getUploadResult : $it")
                ToastUtils.showShort(it.message)
                if (it.code == 1) {
                    // The URL must be stored before setHeaderImg, because setHeaderImg reads the
                    // avatar from KVUtils, not from this result.
                    KVUtils.setUserHeadImg(it.data!!.src)
                    //更新头像
                    setHeaderImg()
                    // Tells EventBus subscribers that the avatar changed, using the MODIFY_AVATAR
                    // code.
                    EventBusUtil.sendMessageEvent(
                        MessageEvent(
                            EventCode.MODIFY_AVATAR,
                            CommonMessage("modify_avatar")
                        )
                    )
                }
            }

            // Load failures reported by the view model are shown as a toast. uploadResult is not
            // updated for them, so the stored avatar stays unchanged.
            baseLiveData.loadFail.observe(this@ModifyAvatarActivity) {
                ToastUtils.showShort(it)
            }
        }
    }

    /**
     * Reads KVUtils on every call. A null or blank URL shows ic_default_head, and any other value
     * is loaded by Glide as a circular crop.
     */
    private fun setHeaderImg() {
        if (KVUtils.getUserHeadImg().isNullOrBlank()) {
            vBinding.ivHeaderImg.setImageDrawable(UIUtils.getDrawable(com.pribelio.common.R.drawable.ic_default_head))
        } else {
            GlideUtils.showCropCircle(
                this@ModifyAvatarActivity,
                KVUtils.getUserHeadImg(),
                vBinding.ivHeaderImg,
                true
            )
        }
    }

    //上传头像
    fun uploadUserImg(compressFile: File) {
        // Builds two form parts: "type" with the value "avatar", and "file" with the compressed
        // file under its own name, sent with a multipart/form-data body type.
        Timber.d("uploadUserImg : ${compressFile.path}")
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressFile)
        val type: MultipartBody.Part? = MultipartBody.Part.createFormData("type", "avatar")
        val file: MultipartBody.Part? =
            MultipartBody.Part.createFormData("file", compressFile.name, requestBody)
        // The response comes back asynchronously through viewModel.uploadResult, which
        // observeApiResult handles.
        viewModel.uploadImage(type!!, file!!)
    }
}
