/*
 * Shows photo and video records as full-screen swipeable pages and plays the video on the selected
 * page with one shared ExoPlayer. onSetupComplete reads the records and start index from the
 * intent, sorts them, attaches the paging layout manager whose page-selected callback calls
 * playPageAt, and builds the delete popup. playPageAt moves the single lazily built PlayerView
 * into the selected page's player_view frame and prepares the player, and onPlaybackStateChanged
 * starts playback once it is ready. currentPosition and lastPosition are shared by paging, delete,
 * share, rotation and saved state. Dragging the seek bar sets isSeeking, which stops the list from
 * taking swipes.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AppOpenAdLoader
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AppUtils
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.BarUtils
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Analytics
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.NavigationBarHelper
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PageListener
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PageScrollTask
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PositionListener
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ReverseRecordComparator
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ScrollToIndexTask
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.TimeFormatter
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ZoomGestureListener
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.App
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.BaseRecordBean
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.RecordPhoto
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.RecordVideo
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivityMediaViewingBinding
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.base.BaseActivity
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter.BaseRVMultiltemAdapter
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.manager.ViewPagerLayoutManager
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.RecordDeletePopupWindow
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.presenter.EventBusRecordUpdate
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view.Zoom.CustomZoomLayout

import java.util.Collections

class MediaViewingActivity : BaseActivity<ActivityMediaViewingBinding>(), Player.Listener,
    SeekBar.OnSeekBarChangeListener {
    override fun createViewBinding() = ActivityMediaViewingBinding.inflate(layoutInflater)
    /**
     * The five views listed here are exactly the ones onClickView branches on.
     */
    override fun getExtraViews(): Array<View> {
        return arrayOf(
            viewBinding.imgDelete,
            viewBinding.imgBack,
            viewBinding.imgShare,
            viewBinding.imgPlayPause,
            viewBinding.imgHorizonVertical
        )
    }

    override suspend fun loadContent() {
    }

    /**
     * The layout manager and its listeners are set before the adapter, and the initial scroll is
     * posted after both, so it runs on a later pass of the main loop once the list has its
     * adapter.
     */
    override suspend fun onSetupComplete() {
        AppUtils.setupActivity(this)

        // With no navigation bar the bottom spacer is set to 1 pixel rather than 0.
        if (BarUtils.hasNavigationBar(this)) {
            val navHeight = BarUtils.getNavigationBarHeight()
            setNavigationBarHeight(navHeight)
        } else {
            setNavigationBarHeight(1)
        }
        // Reading value creates the lazy OrientationReceiver and registers it for configuration
        // changes; onDestroy unregisters it only if this read happened.
        configReceiver.value
        AppOpenAdLoader.getInstance().load(this)
        // The orientation listener is enabled here and in onResume, and disabled in onPause and
        // onDestroy.
        orientationListener.value.enable()

        // From API 33 the typed overload is used, and older versions use the untyped one; a
        // missing extra gives null.
        val dataList =
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableArrayListExtra(
                    "dataList", BaseRecordBean::class.java
                )
            } else {
                intent.getParcelableArrayListExtra<BaseRecordBean>("dataList")
            }
        // Page 0 is used when the extra is absent.
        val initialIndex = intent.getIntExtra("position", 0)

        viewBinding.rvVideos.apply {
            layoutManager = ViewPagerLayoutManager(this@MediaViewingActivity).apply {
                setPageListener(object : PageListener {
                    override fun onPageDeselected() {

                    }

                    // currentPosition always follows the selected page, but playback restarts only
                    // when the page really changes; lastPosition starts at -1, so the first
                    // selected page, for example 0, always starts playing.
                    override fun onPageSelected(position: Int) {
                        currentPosition = position
                        if (lastPosition != position) {
                            playPageAt(position)
                            lastPosition = position
                        }
                    }

                    override fun onPageIdle() {
                    }
                })
                setPositionListener(object : PositionListener {
                    // Each position change posts a PageScrollTask with the new position and 1 to
                    // the list's queue, so it runs after the current callback returns.
                    override fun onPositionChanged(position: Int) {
                        viewBinding.rvVideos.post(PageScrollTask(this@MediaViewingActivity, position, 1))
                    }
                })
            }
        }

        if (dataList != null) {
            // Pages follow sortKey order, newest first as in the records list, and the "position" extra is applied to this sorted list,
            // so callers must pass an index into that order. With no list, adapter stays null and
            // every adapter?. call below does nothing.
            Collections.sort(dataList, ReverseRecordComparator<Any>())
            adapter = BaseRVMultiltemAdapter(dataList)
            viewBinding.rvVideos.adapter = adapter
        }


        // Posted so that the jump to initialIndex runs after the adapter and layout manager set
        // above are in place.
        viewBinding.rvVideos.post(ScrollToIndexTask(this@MediaViewingActivity, initialIndex))

        // While isSeeking is true the listener intercepts the touch stream and its empty
        // onTouchEvent swallows it, so the list does not scroll while the seek bar is dragged.
        viewBinding.rvVideos.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                return isSeeking
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })

        // Both adapter hooks get their own ZoomGestureListener built on this activity.
        adapter?.zoomListener = ZoomGestureListener(this)

        adapter?.zoomCallback = ZoomGestureListener(this)

        deletePopup = RecordDeletePopupWindow(this,
            object : RecordDeletePopupWindow.DeleteListener {
                // Deletes the record on the current page through the ContentResolver and shows a
                // photo or video toast. It then logs the event, posts a RecordUpdateMessage on the
                // default EventBus and closes the screen. An exception from delete is printed, and
                // the steps after it still run.
                override fun onDeleteConfirmed() {
                    val data = adapter?.items?.get(currentPosition) as? BaseRecordBean
                    data?.let {
                        val uri = it.uri
                        try {
                            contentResolver.delete(uri, null, null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Any record that is not a RecordPhoto gets the video message.
                        when (it) {
                            is RecordPhoto -> App.showToast(R.string.Photo_deleted_successfully)
                            else -> App.showToast(R.string.Video_deleted_successfully)
                        }
                    }

                    Analytics.logEvent("media_view_click", "delete_done")
                    EventBus.getDefault().post(EventBusRecordUpdate.RecordUpdateMessage())
                    finish()
                }
            })

    }

    /**
     * Created on the first access of value, which also registers it; isInitialized() in onDestroy
     * tells whether there is a receiver to unregister.
     */
    val configReceiver = lazy {
        val receiver = OrientationReceiver(this)
        val filter = IntentFilter()
        filter.addAction("android.intent.action.CONFIGURATION_CHANGED")
        registerReceiver(receiver, filter)
        receiver
    }

    /**
     * Sets the left and right spacer widths from the display rotation. At 90 degrees the left
     * spacer takes the status bar height and the right one the navigation bar height when that bar
     * is shown, and 270 swaps the two sides. At 0 and 180 both spacers collapse to 1 pixel, and a
     * hidden navigation bar gives its side 1.
     */
    fun updateLayoutForRotation(context: Context) {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val rotation = windowManager.defaultDisplay.rotation

        when (rotation) {
            Surface.ROTATION_270 -> {
                if (BarUtils.isNavigationBarShown(this)) {
                    val navHeight = BarUtils.getNavigationBarHeight()
                    val navWidth = BarUtils.getStatusBarHeight()
                    setSideBarWidths(navHeight, navWidth)
                } else {
                    setSideBarWidths(1, BarUtils.getStatusBarHeight())
                }
            }

            Surface.ROTATION_180 -> {
                setSideBarWidths(1, 1)
            }

            Surface.ROTATION_90 -> {
                if (BarUtils.isNavigationBarShown(this)) {
                    val navWidth = BarUtils.getStatusBarHeight()
                    val navHeight = BarUtils.getNavigationBarHeight()
                    setSideBarWidths(navWidth, navHeight)
                } else {
                    setSideBarWidths(BarUtils.getStatusBarHeight(), 1)
                }
            }

            Surface.ROTATION_0 -> {
                setSideBarWidths(1, 1)
            }
        }
    }

    var deletePopup: RecordDeletePopupWindow? = null

    /**
     * INVISIBLE keeps the views' space in the layout, so hiding the controls does not shift the
     * page.
     */
    fun hideControls() {
        viewBinding.imgBack.visibility = View.INVISIBLE
        viewBinding.imgDelete.visibility = View.INVISIBLE
        viewBinding.imgShare.visibility = View.INVISIBLE
        viewBinding.conVideo.visibility = View.INVISIBLE
    }

    /**
     * Shows all four control groups, including the video row conVideo; the restore path uses it
     * for video pages outside immersive mode.
     */
    fun showControls() {
        viewBinding.imgBack.visibility = View.VISIBLE
        viewBinding.imgDelete.visibility = View.VISIBLE
        viewBinding.imgShare.visibility = View.VISIBLE
        viewBinding.conVideo.visibility = View.VISIBLE
    }

    /**
     * Has the same effect as hideControls; the restore path calls it for pages that are not
     * videos.
     */
    fun hideControlsImmersive() {
        viewBinding.imgBack.visibility = View.INVISIBLE
        viewBinding.imgDelete.visibility = View.INVISIBLE
        viewBinding.imgShare.visibility = View.INVISIBLE
        viewBinding.conVideo.visibility = View.INVISIBLE
    }

    /**
     * Shows back, delete and share but keeps the video control row hidden, for pages that are not
     * videos.
     */
    fun showControlsPartial() {
        viewBinding.imgBack.visibility = View.VISIBLE
        viewBinding.imgDelete.visibility = View.VISIBLE
        viewBinding.imgShare.visibility = View.VISIBLE
        viewBinding.conVideo.visibility = View.INVISIBLE
    }

    /**
     * Switches playback to the page at position; an index outside 0 until itemCount, or any index
     * when there is no adapter, does nothing. It stops current playback and empties the old page's
     * player_view frame, then for a video moves the shared PlayerView into the new page's frame
     * and prepares the new URI, which onPlaybackStateChanged starts on STATE_READY. A photo page
     * only hides the video controls.
     */
    fun playPageAt(position: Int) {
        val adapterCount = adapter?.itemCount ?: 0
        if (position < adapterCount && position >= 0) {

            if (getPlayer().isPlaying) {
                getPlayer().setPlayWhenReady(false)
                getPlayer().stop()
            }

            // lastPosition still names the previous page here, because onPageSelected updates it
            // only after this call returns.
            val viewHolder = viewBinding.rvVideos.findViewHolderForLayoutPosition(lastPosition)

            viewHolder?.let {
                val root = it.itemView
                val exoPlayerView = root.findViewById<FrameLayout>(R.id.player_view)
                exoPlayerView?.removeAllViews()
            }

            val item = adapter?.getItem(position) as? BaseRecordBean

            if (item is RecordVideo) {
                viewBinding.conVideo.visibility = View.VISIBLE
                val recordVideo = item
                // A View can have only one parent, so the PlayerView is detached from the frame
                // that holds it before it is added to the new one.
                if (playerView.value.parent != null) {
                    (playerView.value.parent as ViewGroup).removeAllViews()
                }
                adapter?.let { baseRVMultiltemAdapter ->
                    val holder =
                        baseRVMultiltemAdapter.recyclerView.findViewHolderForLayoutPosition(position)
                    // If the new page's holder is not laid out yet, the PlayerView stays
                    // unattached while the player is still prepared.
                    if (holder != null) {
                        val root = holder.itemView
                        val exoPlayerView = root?.findViewById<FrameLayout>(R.id.player_view)
                        exoPlayerView?.addView(playerView.value)
                    }
                }

                // The seek bar is reset for the new video, and this activity becomes its listener.
                with(viewBinding.progressSeekbar) {
                    progress = 0
                    setOnSeekBarChangeListener(this@MediaViewingActivity)
                }
                val uri = recordVideo.uri
                // setMediaItems replaces the whole playlist with this single item.
                getPlayer().setMediaItems(listOf(MediaItem.fromUri(uri)))

                getPlayer().prepare()
            } else {
                viewBinding.conVideo.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The existing layout params are changed and assigned back, which makes the views lay out
     * again.
     */
    fun setSideBarWidths(left: Int, right: Int) {
        viewBinding.leftBar.layoutParams = viewBinding.leftBar.layoutParams.apply {
            width = left
        }
        viewBinding.rightBar.layoutParams = viewBinding.rightBar.layoutParams.apply {
            width = right
        }
    }

    /**
     * The cast requires the navigation bar spacer's parent to use margin layout params.
     */
    fun setNavigationBarHeight(height: Int) {
        viewBinding.navigationBar.layoutParams = viewBinding.navigationBar.layoutParams.apply {
            (this as ViewGroup.MarginLayoutParams).height = height
        }
    }

    /**
     * On STATE_READY the total duration label is filled, the current page's img_video thumbnail is
     * hidden so the video surface shows, and playback starts with the button marked playing. On
     * STATE_ENDED the elapsed label and seek bar return to zero and the button shows paused. The
     * label uses the hour format only when the duration is over an hour, so 3,700,000 ms gives
     * 00:00:00 and 90,000 ms gives 00:00.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                val duration = getPlayer().duration
                viewBinding.tvMaxProgress.text = TimeFormatter.formatShort(duration)
                viewBinding.imgPlayPause.isSelected = true
                lifecycleScope.launch {
                    delay(100L)
                }
                val viewHolder =
                    adapter?.recyclerView?.findViewHolderForLayoutPosition(currentPosition)
                val imgVideo = viewHolder?.itemView?.findViewById<ImageView>(R.id.img_video)
                if (imgVideo != null) {
                    imgVideo.visibility = View.INVISIBLE
                }
                getPlayer().setPlayWhenReady(true)
                viewBinding.imgPlayPause.isSelected = true
            }

            Player.STATE_ENDED -> {
                when (getPlayer().duration > 3600000) {
                    true -> viewBinding.tvCurrentProgress.text = "00:00:00"
                    false -> viewBinding.tvCurrentProgress.text = "00:00"
                }

                viewBinding.progressSeekbar.progress = 0

                viewBinding.imgPlayPause.isSelected = false
            }
        }
    }


    /**
     * One PlayerView serves the whole screen and is moved between pages by playPageAt. It fills
     * its frame and fits the video without cropping, and the built-in controller is off because
     * this screen has its own controls.
     */
    val playerView = lazy {
        PlayerView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
            useController = false
            player = this@MediaViewingActivity.getPlayer()
        }
    }


    /**
     * Null until onSetupComplete finds a data list; each use goes through a safe call.
     */
    var adapter: BaseRVMultiltemAdapter? = null

    /**
     * Reads the lazy player, so any call builds it if it does not exist yet.
     */
    fun getPlayer(): ExoPlayer = player.value

    /**
     * Created on first access and reached from onSetupComplete, onResume, onPause and onDestroy.
     */
    val orientationListener =
        lazy { MediaOrientationListener(this@MediaViewingActivity) }

    /**
     * Built once, on the first getPlayer() call. This activity listens to it, and play-when-ready
     * and repeat mode are set last.
     */
    private val player: Lazy<ExoPlayer> =
        lazy {
            val holder = ExoPlayer.Builder(this@MediaViewingActivity).build()
            holder.addListener(this@MediaViewingActivity)
            // Each video frame about to be shown moves the seek bar and the time label.
            holder.setVideoFrameMetadataListener { presentationTimeUs, _, _, _ ->
                runOnUiThread { lifecycleScope.launch(block = ProgressUpdateCoroutine(this@MediaViewingActivity, presentationTimeUs, holder, null) as suspend CoroutineScope.() -> Unit) }
            }
            holder.setPlayWhenReady(true)
            // With repeat off a finished video reaches STATE_ENDED, and the play button then seeks
            // back to 0 before playing again.
            holder.setRepeatMode(Player.REPEAT_MODE_OFF)
            holder
        }
    /**
     * True from onStartTrackingTouch until onStopTrackingTouch; the list's item touch listener
     * reads it.
     */
    var isSeeking = false
    /**
     * The JvmName annotations name the getter isImmersiveMode and the setter setImmersiveMode for
     * Java callers.
     */
    @get:JvmName("isImmersiveMode") @set:JvmName("setImmersiveMode")
    var isImmersive: Boolean = false
    var pendingIndex = 0
    /**
     * -1 means no page has played yet, so the first selected page always differs from it.
     */
    var lastPosition = -1
    var currentPosition = 0
    /**
     * Milliseconds from the player, saved in onPause only when a video was playing.
     */
    var savedPlaybackPosition: Long = 0
    /** True when onPause paused a playing video, so onResume plays it on. */
    var pausedPlaying = false
    @JvmField var orientation = Configuration.ORIENTATION_PORTRAIT
    var lastOrientation = -1
    /**
     * Reading this builds the player if it does not exist yet.
     */
    val playbackState: Int
        get() = getPlayer().playbackState

    /** The configuration changed (OrientationReceiver): the side bars follow the rotation. */
    fun onOrientationChange(context: Context) = updateLayoutForRotation(context)

    /**
     * Runs super.onCreate, then sets up the window so the content is drawn behind the status and
     * navigation bars; the spacer views sized in onSetupComplete and updateLayoutForRotation take
     * up the space of those bars.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        runBlocking {
            super.onCreate(savedInstanceState)
            val window: Window = this@MediaViewingActivity.window
            if (Build.VERSION.SDK_INT >= 29) {
                NavigationBarHelper.configure(window)
            }
            // A transparent navigation bar shows the content behind it.
            window.navigationBarColor = Color.TRANSPARENT
            val decorView = window.decorView
            // The flags are OR-ed into the existing ones so earlier flags are kept; LAYOUT_STABLE
            // keeps the insets steady when the bars show or hide.
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    /**
     * Saves the two page indexes and the immersive flag under the keys onRestoreInstanceState
     * reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("current_position", currentPosition)
        outState.putInt("last_position", lastPosition)
        outState.putBoolean("is_immersion", isImmersive)
    }

    /**
     * Restores the indexes and the immersive flag, then sets control visibility for the restored
     * page: video pages get all controls or none, other pages the partial set or none. With no
     * adapter the item is null and the non-video branch applies.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt("current_position", currentPosition)
            lastPosition = savedInstanceState.getInt("last_position", -1)
            isImmersive = savedInstanceState.getBoolean("is_immersion", false)
            val item = adapter?.items?.get(currentPosition) as? BaseRecordBean
            when (item) {
                is RecordVideo -> {
                    if (isImmersive) {
                        hideControls()
                    } else {
                        showControls()
                    }
                }

                else -> {
                    if (isImmersive) {
                        hideControlsImmersive()
                    } else {
                        showControlsPartial()
                    }
                }
            }

        }
    }

    /**
     * Releases the shared player and the configuration receiver. getPlayer() builds the player
     * here if it was never used.
     */
    override fun onDestroy() {
        super.onDestroy()
        getPlayer().release()
        if (configReceiver.isInitialized()) unregisterReceiver(configReceiver.value)
        orientationListener.value.disable()
    }

    /**
     * A video playing when the screen is left is paused and its position saved; onResume seeks to
     * it and plays on. A video the user paused, or one that ended, stays as it is.
     */
    override fun onPause() {
        super.onPause()
        pausedPlaying = getPlayer().isPlaying
        if (pausedPlaying) {
            getPlayer().setPlayWhenReady(false)
            savedPlaybackPosition = getPlayer().currentPosition
            viewBinding.imgPlayPause.isSelected = false
        }
        orientationListener.value.disable()
    }

    override fun onResume() {
        super.onResume()
        if (pausedPlaying) {
            getPlayer().seekTo(savedPlaybackPosition)
            getPlayer().setPlayWhenReady(true)
        }
        // The orientation listener is enabled again whether or not a video resumes.
        orientationListener.value.enable()
    }


    /**
     * On any configuration change the zoom on the current page is reset to scale 1, using the zoom
     * view on video pages and zoom_img on photo pages. The rotate button and the spacers are then
     * set for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val item = adapter?.items?.get(currentPosition) as? BaseRecordBean
        when (item) {
            is RecordVideo -> {
                val viewHolder =
                    adapter?.recyclerView?.findViewHolderForLayoutPosition(currentPosition)
                if (viewHolder != null) {
                    viewHolder.itemView.findViewById<CustomZoomLayout>(R.id.zoom)?.setScale(1f)
                }
            }

            else -> {
                val item = adapter?.items?.get(currentPosition) as? BaseRecordBean
                when (item) {
                    is RecordPhoto -> {
                        val viewHolder =
                            adapter?.recyclerView?.findViewHolderForLayoutPosition(currentPosition)
                        if (viewHolder != null) {
                            viewHolder.itemView.findViewById<CustomZoomLayout>(R.id.zoom_img)
                                ?.setScale(1f)
                        }
                    }
                    else -> {}
                }
            }
        }

        // In landscape the bottom spacer collapses to 1 pixel; in portrait it takes the navigation
        // bar height when there is one, else 1.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewBinding.imgHorizonVertical.isSelected = true
            viewBinding.statusBarSpace.visibility = View.VISIBLE
            setNavigationBarHeight(1)
        } else {
            viewBinding.imgHorizonVertical.isSelected = false
            viewBinding.statusBarSpace.visibility = View.VISIBLE
            if (BarUtils.hasNavigationBar(this)) {
                val navHeight = BarUtils.getNavigationBarHeight()
                setNavigationBarHeight(navHeight)
            } else {
                setNavigationBarHeight(1)
            }
        }

        updateLayoutForRotation(this)
    }

    /**
     * Dispatches by identity on the five views from getExtraViews.
     */
    override fun onClickView(v: View) {
        if (v == viewBinding.imgDelete) {
            Analytics.logEvent("media_view_click", "delete")
            val item = adapter?.items?.get(currentPosition) as? BaseRecordBean
            when (item) {
                is RecordVideo -> {
                    // The popup is told whether the current record is a video; confirming it runs
                    // onDeleteConfirmed from onSetupComplete.
                    deletePopup?.showDeleteMessage(true)
                }

                else -> {
                    deletePopup?.showDeleteMessage(false)
                }
            }
        } else if (v == viewBinding.imgBack) {
            onBackPressed()
        } else if (v == viewBinding.imgShare) {
            Analytics.logEvent("media_view_click", "share")
            val item = adapter?.items?.get(currentPosition) as? BaseRecordBean
            when (item) {
                is RecordVideo -> {
                    val recordVideo = adapter?.items?.get(currentPosition) as RecordVideo
                    // Sends the video URI as EXTRA_STREAM in an ACTION_SEND chooser; an exception
                    // while starting it is printed and ignored, as is the same one on the photo
                    // branch.
                    try {
                        val uri = recordVideo.uri
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "video/*"
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                        startActivity(Intent.createChooser(shareIntent, "Share Video To"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {
                    val item = adapter?.items?.get(currentPosition) as? BaseRecordBean
                    when (item) {
                        is RecordPhoto -> {
                            val recordPhoto = adapter?.items?.get(currentPosition) as RecordPhoto
                            try {
                                val uri = recordPhoto.uri
                                val shareIntent = Intent(Intent.ACTION_SEND)
                                shareIntent.type = "image/*"
                                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                                startActivity(Intent.createChooser(shareIntent, "Share Photo To"))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        else -> {}
                    }
                }
            }
        } else if (v == viewBinding.imgPlayPause) {
            // The button toggles first, and then the player is brought in line: deselected while
            // playing pauses, and selected while stopped plays, seeking to 0 first when the video
            // has ended. In any other case only the icon changes.
            viewBinding.imgPlayPause.isSelected = !viewBinding.imgPlayPause.isSelected
            if (viewBinding.imgPlayPause.isSelected.not() && getPlayer().isPlaying) {
                getPlayer().setPlayWhenReady(false)
            } else if (viewBinding.imgPlayPause.isSelected && getPlayer().isPlaying.not()) {
                if (getPlayer().playbackState == Player.STATE_ENDED) {
                    getPlayer().seekTo(0L)
                }
                getPlayer().setPlayWhenReady(true)
            }
        } else if (v == viewBinding.imgHorizonVertical) {
            // Requesting a fixed landscape or portrait orientation keeps the screen in it until
            // the button is toggled back.
            viewBinding.imgHorizonVertical.isSelected = !viewBinding.imgHorizonVertical.isSelected
            if (viewBinding.imgHorizonVertical.isSelected) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    /**
     * Orders records by sortKey, smallest first; both arguments are cast, so only BaseRecordBean
     * values can be compared.
     */
    class RecordComparator : Comparator<Any> {
        override fun compare(o1: Any?, o2: Any?): Int {
            return compareValues((o1 as BaseRecordBean).sortKey, (o2 as BaseRecordBean).sortKey)
        }
    }

    /**
     * Only user drags update the elapsed label, and they don't move the player. Progress is mapped
     * to milliseconds as duration times progress divided by max, so duration 120000, progress 25
     * and max 100 give 30000 in the short format; from one hour up the long format is used.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            if (getPlayer().duration >= 3600 * 1000) {
                viewBinding.tvCurrentProgress.text =
                    TimeFormatter.formatLong(getPlayer().duration * progress / (seekBar?.max
                        ?: 100))
            } else {
                viewBinding.tvCurrentProgress.text =
                    TimeFormatter.formatShort(getPlayer().duration * progress / (seekBar?.max
                        ?: 100))
            }
        }
    }

    /**
     * Stops page swipes through the list's item touch listener for the rest of the drag.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        isSeeking = true
    }

    /**
     * Seeks with the same progress-to-milliseconds mapping: progress 50 of max 100 on a 90000 ms
     * video seeks to 45000, and with no seek bar the position is 0.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        lifecycleScope.launch {
            getPlayer().seekTo(getPlayer().duration * (seekBar?.progress
                ?: 0) / (seekBar?.max ?: 100))
        }
        isSeeking = false
    }
}
