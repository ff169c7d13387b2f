package com.pribelio.order

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.pribelio.common.api.GlobalAPI
import com.pribelio.common.bean.ConfigRequest
import com.pribelio.common.router.RouterPath
import com.pribelio.common.util.KVUtils
import com.pribelio.common.util.StringUtils
import com.pribelio.common.util.UIUtils
import com.pribelio.net.retrofit.RetrofitHelper
import com.pribelio.order.activity.WriteCommentActivity
import com.pribelio.testing.ServerTest
import com.pribelio.testing.nextStartedIntent
import com.pribelio.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.Random
import javax.imageio.ImageIO

/** Job 13: write a review of order 502 (received, not yet reviewed) against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class WriteCommentActivityTest : ServerTest() {

    @Before
    fun logInAndStoreConfig() {
        // as LoginActivity and MainActivity do: the user token, then the order config from newconfig
        loginSeedUser()
        val config = RetrofitHelper.getInstance().create(GlobalAPI::class.java)
            .newconfig(StringUtils.getSign(), ConfigRequest()).blockingFirst()
        KVUtils.setConfigOrderData(config.data!!.order)
    }

    /** Starts the screen by its route with the Int extra order_id and returns it once the order detail shows. */
    private fun openScreen(orderId: Int = 502): WriteCommentActivity {
        ARouter.getInstance().build(RouterPath.OrderModule.WRITE_COMMENT_ACTIVITY)
            .withInt("order_id", orderId)
            .navigation(ApplicationProvider.getApplicationContext<Application>())
        val intent = nextStartedIntent()
        assertEquals(WriteCommentActivity::class.java.name, intent.component!!.className)
        val screen = launch<WriteCommentActivity>(intent)
        waitUntil { screen.vBinding.tvShopName.text.isNotEmpty() || ShadowToast.shownToastCount() > 0 }
        return screen
    }

    /**
     * The add-picture view opens the picker; the picker's part is played here: the photos go through the
     * screen's own compress engine, then to the screen's own result listener.
     */
    private fun pick(screen: WriteCommentActivity, photos: List<File>) {
        // the picker ignores a call within 600 ms of its last one (a double-click guard whose time stays from
        // test to test); Robolectric's clock starts near 0
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.vBinding.llAddPicture.performClick()
        val selector = SelectorProviders.getInstance().selectorConfig
        val compressed = linkedMapOf<String, String?>()
        selector.compressFileEngine.onStartCompress(screen, ArrayList(photos.map { Uri.fromFile(it) })) { src, out ->
            compressed[src] = out
        }
        waitUntil { compressed.size == photos.size }
        val media = photos.mapIndexed { i, file ->
            LocalMedia.generateLocalMedia(screen, file.absolutePath).apply {
                compressPath = compressed.values.elementAt(i)
                isCompressed = compressPath != null
            }
        }
        selector.onResultCallListener.onResult(ArrayList(media))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun fillIn(screen: WriteCommentActivity) {
        screen.vBinding.flTag.getChildAt(0).performClick()
        screen.vBinding.etCommentContent.setText("包装压坏了")
    }

    @Test
    fun showsTheOrdersShopAndFirstGoods() {
        val screen = openScreen()
        assertEquals("数码优选店", screen.vBinding.tvShopName.text.toString())
        assertEquals("65W 氮化镓快充头", screen.vBinding.tvGoodsName.text.toString())
        assertEquals(6, screen.vBinding.flTag.childCount)
    }

    @Test
    fun submitNeedsATagAndText() {
        val screen = openScreen()
        screen.vBinding.stvSubmit.performClick()
        assertEquals(UIUtils.getString(com.pribelio.common.R.string.tips_tags), ShadowToast.getTextOfLatestToast())

        screen.vBinding.flTag.getChildAt(0).performClick()
        screen.vBinding.stvSubmit.performClick()
        assertEquals(
            UIUtils.getString(com.pribelio.common.R.string.tips_input_comment_content),
            ShadowToast.getTextOfLatestToast()
        )
        // unticking the only tag asks for a tag again
        screen.vBinding.flTag.getChildAt(0).performClick()
        screen.vBinding.stvSubmit.performClick()
        assertEquals(UIUtils.getString(com.pribelio.common.R.string.tips_tags), ShadowToast.getTextOfLatestToast())
        assertTrue(server.evaluations().isEmpty())
    }

    @Test
    fun submitsTagsTextAndTwoCompressedPhotos() {
        val screen = openScreen()
        screen.vBinding.flTag.getChildAt(0).performClick()
        screen.vBinding.flTag.getChildAt(2).performClick()
        screen.vBinding.flTag.getChildAt(5).performClick()
        screen.vBinding.flTag.getChildAt(5).performClick()  // unticked: not sent
        screen.vBinding.etCommentContent.setText("充电很快，就是包装有点压坏了")

        // two photos the test makes
        val photos = listOf(photo("a.png", 1), photo("b.png", 2))
        pick(screen, photos)
        assertEquals(2, screen.compressFileList.size)
        screen.compressFileList.forEachIndexed { i, file ->
            assertTrue(file.exists())
            assertTrue("photo $i is compressed", file.length() < photos[i].length())
        }

        val compressedNames = screen.compressFileList.map { it.name }.toSet()  // the form is cleared on success

        screen.vBinding.stvSubmit.performClick()
        waitUntil { screen.isFinishing }

        val review = server.evaluations().single()
        assertEquals(502, review["order_id"])
        assertEquals("充电很快，就是包装有点压坏了", review["content"])
        val tags = KVUtils.getConfigOrderData()!!.evaluate_tags!!
        assertEquals(setOf(tags[0], tags[2]), (review["tags"] as List<*>).toSet())
        assertEquals(listOf("9002", "9003"), review["order_goods_ids"])
        val images = review["images"] as List<*>
        assertEquals(2, images.size)
        images.forEach { assertTrue(it.toString().startsWith(server.baseUrl() + "/upload/")) }
        // what was uploaded is the compressed files (the server keeps each upload's file name in its src)
        assertEquals(compressedNames, images.map { it.toString().substringAfterLast('/') }.toSet())
        assertEquals("evaluate", server.lastParams("/wapapi/upload/uploadImage")["type"])
        assertTrue(events.any { it.code == 4 })
    }

    @Test
    fun picturesThatCannotBeCompressedAreSentAsTheyAre() {
        val screen = openScreen()
        fillIn(screen)
        // a file where the compressor's folder should be, so compressing fails
        File(screen.externalCacheDir, "luban_disk_cache").apply { deleteRecursively(); writeText("") }
        pick(screen, listOf(photo("a.png", 1), photo("b.png", 2)))
        assertEquals(2, screen.compressFileList.size)
        screen.vBinding.stvSubmit.performClick()
        waitUntil { screen.isFinishing }
        val images = server.evaluations().single()["images"] as List<*>
        assertEquals(setOf("a.png", "b.png"), images.map { it.toString().substringAfterLast('/') }.toSet())
    }

    @Test
    fun anOrderWhoseDetailFailedIsStillSubmittedByItsId() {
        val screen = openScreen(999)
        fillIn(screen)
        screen.vBinding.stvSubmit.performClick()
        waitUntil { screen.isFinishing }
        assertEquals("999", server.lastParams("/wapapi/order/addNegativeEvaluate")["order_id"])
    }

    /** A noisy PNG of over 1 MB, so that Luban (ignoreBy 1024 KB) really compresses it. */
    private fun photo(name: String, seed: Long): File {
        val image = BufferedImage(720, 720, BufferedImage.TYPE_INT_RGB)
        val random = Random(seed)
        for (y in 0 until 720) for (x in 0 until 720) image.setRGB(x, y, random.nextInt(0xFFFFFF))
        val dir = ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir
        return File(dir, name).also { ImageIO.write(image, "png", it) }
    }
}
