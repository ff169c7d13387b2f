package com.pribelio.order.activity

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter4.BaseQuickAdapter
import com.pribelio.common.base.BaseMvvmActivity
import com.pribelio.common.bean.ConfigOrderData
import com.pribelio.common.bean.NegativeEvaluateRequest
import com.pribelio.common.bean.OrderDetailData
import com.pribelio.common.bean.OrderDetailRequest
import com.pribelio.common.bean.OrderGoodsData
import com.pribelio.common.eventbus.EventBusUtil
import com.pribelio.common.eventbus.EventCode
import com.pribelio.common.eventbus.MessageEvent
import com.pribelio.common.router.RouterPath
import com.pribelio.common.util.KVUtils
import com.pribelio.common.util.ToastUtils
import com.pribelio.common.util.UIUtils
import com.pribelio.common.util.glide.GlideEngine
import com.pribelio.common.util.glide.GlideUtils
import com.pribelio.order.R
import com.pribelio.order.adapter.FlowAdapter
import com.pribelio.order.adapter.LocalPicAdapter
import com.pribelio.order.databinding.ActivityWriteCommentBinding
import com.pribelio.order.vm.OrderViewModel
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
import java.util.ArrayList

import kotlin.collections.asList
import kotlin.text.lastIndexOf

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import timber.log.Timber

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * Reached through the router path; the caller passes the order as the int extra "order_id". The
 * page collects a comment, picked tags and up to six pictures, uploads the pictures one request
 * each, then sends one negative evaluation.
 */
@Route(path = RouterPath.OrderModule.WRITE_COMMENT_ACTIVITY)
class WriteCommentActivity :
    BaseMvvmActivity<ActivityWriteCommentBinding, OrderViewModel>() {

    /**
     * Stays 0 when the extra is missing; it is used for the detail request and is sent as a string
     * in the evaluation request.
     */
    private var orderId = 0
    private lateinit var flowAdapter: FlowAdapter
    /**
     * Caps the total number of pictures; openAlbum asks the picker for maxSelectNum - selectCount,
     * so with 4 pictures already shown at most 2 more can be picked.
     */
    private var maxSelectNum = 6
    /**
     * Number of real pictures already listed when the album opens; the empty-state add area resets
     * it to 0 so the full six can be picked.
     */
    private var selectCount = 0
    /**
     * Filled from the order detail response; only the first goods item is displayed, but every
     * item's order_goods_id is sent on submit.
     */
    private var orderGoodsDataList: MutableList<OrderGoodsData> = mutableListOf()
    /**
     * Server paths returned by picture uploads; its size, compared with the picture count, decides
     * when submitEvaluate runs.
     */
    private var evaluateImgList: MutableList<String> = mutableListOf()
    /**
     * Positions of the chosen tags in flowAdapter; submitEvaluate maps them back to tag texts.
     */
    private var selectPosMutableSet: MutableSet<Int> = mutableSetOf()
    /**
     * Holds the picked LocalMedia items, followed by at most one placeholder item with id -1 that
     * acts as the add button.
     */
    private var localPicAdapter = LocalPicAdapter(emptyList())
    /**
     * One File per picture, in the same order as the pictures in localPicAdapter; uploadImage
     * reads it by adapter index, and deleting a picture removes the same index here.
     */
    var compressFileList: MutableList<File> = mutableListOf()
    override fun getLayoutId(): Int {
        return R.layout.activity_write_comment
    }

    /**
     * Observers are attached before requestOrderDetail sends the first request, and the tag
     * adapter is set up in initView before any tag listener can fire.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val mImmersionBar = ImmersionBar.with(this@WriteCommentActivity).apply {
            fitsSystemWindows(true)
            statusBarColor(com.pribelio.common.R.color.color_f5f5f5)
            statusBarDarkFont(true)
        }
        mImmersionBar.init()

        orderId = intent.getIntExtra("order_id", 0)
        Timber.d("orderId : $orderId")

        initView()
        initListener()

        observeApiResult()
        requestOrderDetail()
    }

    private fun initView() {
        vBinding.rlTitle.ivBack.visibility = View.VISIBLE
        vBinding.rlTitle.tvTitle.visibility = View.VISIBLE
        vBinding.rlTitle.tvTitle.text = UIUtils.getString(com.pribelio.common.R.string.write_comment)

        // The cast and the !! throw if no config order data or no evaluate_tags are stored; the
        // tag texts come only from this config.
        val configOrderData = KVUtils.getConfigOrderData() as ConfigOrderData
        Timber.d("configOrderData : $configOrderData")
        val discontentDesc = configOrderData.evaluate_tags!!
        // The tag view reports positions into this list, and submitEvaluate reads texts back
        // through flowAdapter.getItem.
        flowAdapter = FlowAdapter(discontentDesc.asList())
        vBinding.flTag.adapter = flowAdapter

        vBinding.rvCommon.adapter = localPicAdapter
    }

    private fun initListener() {
        vBinding.rlTitle.ivBack.setOnClickListener {
            this@WriteCommentActivity.finish()
        }

        vBinding.flTag.setOnSelectListener {
            Timber.d("onSelected : ${it.toString()}")
            // the whole current selection; submitEvaluate turns these positions into tag texts.
            selectPosMutableSet = it!!
        }

        vBinding.llAddPicture.setOnClickListener {
            selectCount = 0
            openAlbum()
        }

        localPicAdapter.setOnItemClickListener { adapter, view, i ->
            val localMedia = localPicAdapter.getItem(i)!!
            // Only the placeholder opens the album; tapping a real picture does nothing here.
            if (localMedia.id == -1L) {
                Timber.d("OnItemClick : $i")
                // itemCount - 1 leaves out the placeholder: with 3 pictures plus the add item,
                // itemCount is 4, selectCount becomes 3, and the picker allows 3 more.
                selectCount = localPicAdapter.itemCount - 1
                openAlbum()
            }
        }

        localPicAdapter.addOnItemChildClickListener(R.id.iv_delete_img) { adapter: BaseQuickAdapter<LocalMedia, *>, view: View, position: Int ->
            Timber.d("OnItemChildClick , removeAt : $position")
            // Removing the picture and its file at the same position keeps the two lists aligned
            // for uploadImage.
            adapter.removeAt(position)
            compressFileList.removeAt(position)
            // A full list of six has no placeholder, so one is added back; if only the placeholder
            // is left, checkIsRemoveAddBtn then collapses the list to the empty-state add area.
            checkIsAddBtn()
            checkIsRemoveAddBtn()
        }

        vBinding.stvSubmit.setOnClickListener {
            // Checks run in order: at least one tag, then non-empty text, and only then the
            // uploads.
            if (selectPosMutableSet.isEmpty()) {
                ToastUtils.showShort(UIUtils.getString(com.pribelio.common.R.string.tips_tags))
                return@setOnClickListener
            }

            val commentContent = UIUtils.getEditContent(vBinding.etCommentContent)
            if (commentContent.isEmpty()) {
                ToastUtils.showShort(UIUtils.getString(com.pribelio.common.R.string.tips_input_comment_content))
                return@setOnClickListener
            }

            // uploadImage reaches submitEvaluate either directly when no pictures are listed or
            // through the upload observer once every picture's upload has come back.
            uploadImage()
        }
    }

    private fun observeApiResult() {
        viewModel.getOrderDetailData().observe(this) { result ->
            Timber.d("getOrderDetailData : $result")
            // A code of zero or more counts as success here and in the other observers.
            if (result.code >= 0) {
                orderDetailData = result.data!!
                vBinding.tvShopName.text = orderDetailData.shop_name

                orderGoodsDataList.addAll(orderDetailData.order_goods)
                if (orderGoodsDataList.isNotEmpty()) {
                    val data = orderGoodsDataList[0]
                    GlideUtils.showNetImage(
                        this@WriteCommentActivity,
                        data.pic_cover,
                        vBinding.ivGoodsImg
                    )
                    vBinding.tvGoodsName.text = data.goods_name
                }
            } else {
                ToastUtils.showShort(result.message)
            }
        }

        viewModel.getUploadResult().observe(this) { result ->
            Timber.d("getUploadResult : $result")
            if (result.code >= 0) {
                // A failed upload shows its message and adds no path, so the count never matches
                // and nothing is submitted; tapping submit again clears the paths and uploads
                // every picture again.
                evaluateImgList.add(result.data!!.src)
            } else {
                ToastUtils.showShort(result.message)
            }

            // The placeholder, when present, is the one item in itemCount that is not a picture
            // and has no upload.
            val isHaveAddImg =
                localPicAdapter.items.any { mediaItem: LocalMedia -> mediaItem.id == -1L }

            Timber.d("getUploadResult, isHaveAddImg : $isHaveAddImg")
            Timber.d("getUploadResult, evaluateImgList - size : ${evaluateImgList.size}")
            Timber.d("getUploadResult, itemCount : ${localPicAdapter.itemCount}")

            // Submit once every picture (not counting the add button) has been uploaded
            if (isHaveAddImg) {
                if (evaluateImgList.size == localPicAdapter.itemCount - 1) {
                    submitEvaluate()
                }
            } else {
                if (evaluateImgList.size == localPicAdapter.itemCount) {
                    submitEvaluate()
                }
            }
        }

        viewModel.getAddNegativeEvaluateResult().observe(this) { result ->
            Timber.d("getAddNegativeEvaluateResult : $result")
            if (result.code >= 0) {
                // On success the tags, pictures and text are cleared, and other screens are told
                // through the event bus.
                flowAdapter.selectedList = null
                localPicAdapter.submitList(null)
                checkIsRemoveAddBtn()

                vBinding.etCommentContent.setText("")
                EventBusUtil.sendMessageEvent(MessageEvent(EventCode.WRITE_EVALUATE_SUCCESS, "write_evaluate_success"))
            }
            // The server message is shown and the page closes on both success and failure.
            ToastUtils.showShort(result.message)
            finish()
        }

        viewModel.baseLiveData.loadFail.observe(this) {
            Timber.e("loadFail : $it")
            ToastUtils.showShort(it)
        }
    }

    // A LocalMedia with id -1 stands for the "add picture" button in the list
    private fun checkIsAddBtn() {
        // all() is also true for an empty list, so deleting the last picture adds a placeholder to
        // an empty list, which checkIsRemoveAddBtn then removes.
        val isShowAdd = localPicAdapter.items.all { it.id != -1L }
        Timber.d("updateAddImg, isShowAdd : $isShowAdd")
        if (isShowAdd) {
            val addBtnMedia = LocalMedia().apply {
                id = -1L
            }
            localPicAdapter.add(addBtnMedia)
        }
    }

    private fun checkIsRemoveAddBtn() {
        // With no items, the list is hidden, the large add area is shown again, and the file list
        // is reset to match.
        if (localPicAdapter.itemCount == 0) {
            Timber.d("checkIsRemoveAddBtn , itemCount == 0")
            vBinding.rvCommon.visibility = View.GONE
            vBinding.llAddPicture.visibility = View.VISIBLE
            selectCount = 0
            compressFileList.clear()
        } else if (localPicAdapter.itemCount == 1 && localPicAdapter.items[0].id == -1L) {
            Timber.d("checkIsRemoveAddBtn , itemCount == 1")
            localPicAdapter.submitList(null)
            vBinding.rvCommon.visibility = View.GONE
            vBinding.llAddPicture.visibility = View.VISIBLE
            selectCount = 0
            compressFileList.clear()
        }
    }

    private fun openAlbum() {
        PictureSelector.create(this@WriteCommentActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(PictureSelectorStyle())
            .setMaxSelectNum(maxSelectNum - selectCount)
            .setMinSelectNum(0)
            .isPreviewImage(true)
            .isPreviewFullScreenMode(true)
            .setSelectMinFileSize(2L)
            .isFilterSizeDuration(true)
            .setCompressEngine(getCompressFileEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    Timber.d("openAlbum - onResult , result : ${result!!.size}")
                    // An empty result leaves the list unchanged.
                    if (result.size > 0) {
                        vBinding.llAddPicture.visibility = View.GONE
                        vBinding.rvCommon.visibility = View.VISIBLE

                        // When pictures are already shown, the album was opened from the trailing
                        // placeholder, so it is removed first and added back after the new
                        // pictures only if there is room.
                        if (localPicAdapter.itemCount > 1) {
                            localPicAdapter.removeAt(localPicAdapter.itemCount - 1)
                        }
                        localPicAdapter.addAll(result)

                        // Example: 4 existing pictures plus 2 new ones make 6, so no placeholder
                        // is added; with 3 pictures a placeholder makes the count 4.
                        if (localPicAdapter.itemCount < maxSelectNum) {
                            Timber.d("openAlbum - onResult , addLocalMedia")
                            val addBtnMedia = LocalMedia().apply {
                                id = -1L
                            }
                            localPicAdapter.add(addBtnMedia)
                        }
                    }
                }

                override fun onCancel() {
                    Timber.d("openAlbum - onCancel")
                }
            })
    }

    private fun getCompressFileEngine(): CompressFileEngine {
        // Compresses each source with Luban and hands the result back to the picker through call.
        return CompressFileEngine { context, source, call ->
            Luban.with(context).load(source)
                .ignoreBy(1024)
                .setRenameListener {
                    // Keeps the source extension, or uses ".jpg" when the name has no dot; for
                    // example, "a.png" becomes a new "CMP_" file name ending in ".png".
                    val indexOf = it.lastIndexOf(".")
                    val postfix = if (indexOf != -1) it.substring(indexOf) else ".jpg"
                    DateUtils.getCreateFileName("CMP_") + postfix
                }
                .filter {
                    // Returning true compresses the file: local image paths are always compressed,
                    // and any other path is compressed unless it is a GIF.
                    return@filter if (PictureMimeType.isUrlHasImage(it) && !PictureMimeType.isHasHttp(
                            it
                        )
                    ) {
                        true
                    } else {
                        !PictureMimeType.isUrlHasGif(it)
                    }
                }
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {

                    }

                    override fun onSuccess(source: String, compressFile: File) {
                        if (call != null) {
                            // Passes the compressed path back to the picker for this source.
                            call.onCallback(source, compressFile.absolutePath)
                        }
                        // Files are appended in the order compression calls back, and uploadImage
                        // pairs them with pictures by position.
                        compressFileList.add(compressFile)

                        val compressSize =
                            PictureFileUtils.formatAccurateUnitFileSize(compressFile.length())
                        Timber.d("openAlbum - Compress , absolutePath : ${compressFile.absolutePath} ; compressSize : $compressSize")
                    }

                    override fun onError(source: String, e: Throwable?) {
                        if (call != null) {
                            call.onCallback(source, null)
                        }
                        // The picture is still shown, so its original keeps its place in the list.
                        compressFileList.add(File(source))
                    }
                }).launch()
        }
    }

    /**
     * Builds six fixed tag texts from string resources.
     */
    private fun getDiscontentDesc(): List<String> {
        val discontentDesc: MutableList<String> = mutableListOf()
        discontentDesc.add(UIUtils.getString(com.pribelio.common.R.string.slow_logistics_speed))
        discontentDesc.add(UIUtils.getString(com.pribelio.common.R.string.not_match_desc))
        discontentDesc.add(UIUtils.getString(com.pribelio.common.R.string.poor_service_attitude))
        discontentDesc.add(UIUtils.getString(com.pribelio.common.R.string.goods_quality))
        discontentDesc.add(UIUtils.getString(com.pribelio.common.R.string.high_price_low))
        discontentDesc.add(UIUtils.getString(com.pribelio.common.R.string.damaged_packaging))
        return discontentDesc
    }

    /**
     * Set only by the order detail observer.
     */
    private lateinit var orderDetailData: OrderDetailData
    /**
     * The result arrives through the getOrderDetailData observer set up in observeApiResult.
     */
    private fun requestOrderDetail() {
        viewModel.requestOrderDetailData(OrderDetailRequest(orderId))
    }

    private fun uploadImage() {
        // A submit after a failed upload sends every picture again.
        evaluateImgList.clear()
        val itemList = localPicAdapter.items
        if (itemList.isNotEmpty()) {
            // Adapter indices are used directly on compressFileList; the placeholder is always
            // last, so the picture indices line up with the files.
            for (index in itemList.indices) {
                val localMedia = itemList[index]
                if (localMedia.id != -1L) {
                    Timber.d("uploadImage : ${localMedia.compressPath}")
                    val file = compressFileList.get(index)
                    val compressSize =
                        PictureFileUtils.formatAccurateUnitFileSize(file.length())
                    Timber.d("uploadImage - Compress , absolutePath : ${file.absolutePath} ; compressSize : $compressSize")

                    // Each picture is sent as its own multipart request with the form field "type"
                    // set to "evaluate"; each reply goes to the upload observer.
                    val fileBody =
                        RequestBody.create(MediaType.parse("multipart/form-data"), file)
                    val type = MultipartBody.Part.createFormData("type", "evaluate")
                    val picFile =
                        MultipartBody.Part.createFormData("file", file.name, fileBody)
                    viewModel.uploadImage(type, picFile)
                }
            }
        } else {
            // With no items listed, the evaluation is sent without images.
            submitEvaluate()
        }
    }

    private fun submitEvaluate() {
        // Turns the chosen tag positions into their texts, following the set's iteration order.
        val discontentDescList: MutableList<String> = mutableListOf()
        if (!selectPosMutableSet.isEmpty()) {
            val iterator: Iterator<Int> = selectPosMutableSet.iterator()
            while (iterator.hasNext()) {
                val selectItemPos = iterator.next()
                discontentDescList.add(flowAdapter.getItem(selectItemPos))
            }
        }

        val orderGoodsIDList: MutableList<String> = mutableListOf()
        if (!orderGoodsDataList.isEmpty()) {
            for (i in orderGoodsDataList.indices) {
                orderGoodsIDList.add(orderGoodsDataList[i].order_goods_id.toString())
            }
        }

        // Arguments in order: comment text, uploaded image paths, order goods ids, order id, tag
        // texts.
        val negativeEvaluateRequest = NegativeEvaluateRequest(
            UIUtils.getEditContent(vBinding.etCommentContent),
            evaluateImgList.toTypedArray(),
            orderGoodsIDList.toTypedArray(),
            orderId.toString(),
            discontentDescList.toTypedArray()
        )
        Timber.d("submitEvaluate : $negativeEvaluateRequest")

        viewModel.addNegativeEvaluate(negativeEvaluateRequest)
    }
}
