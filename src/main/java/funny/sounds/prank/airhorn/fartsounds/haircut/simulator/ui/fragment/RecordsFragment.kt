/*
 * Shows the user's saved photos and videos as a three-column grid split into sections, each with a
 * header. initView builds the adapter, grid and spacing, and either shows the storage-permission
 * card or calls getData. getData loads ImageGroup lists off the main thread and swaps them into
 * the shared adapter, which the click handler then reads to open MediaViewingActivity. onResume,
 * refreshRecords and record-update events all reload through getData, so initView has to have
 * created rvRecordSectionedAdapter before any of them runs.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.fragment

import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Analytics
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DpConverter
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ImageGroup
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PermissionClickListener
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ReverseRecordComparator
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.preload
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.base.ui.fragment.BaseFragment
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.RecordVideo
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.FragmentRecordsBinding
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.MediaViewingActivity
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.SettingActivity
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter.RvRecordSectionedAdapter
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.presenter.EventBusRecordDelete
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.presenter.EventBusRecordUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecordsFragment : BaseFragment<FragmentRecordsBinding>(), EventBusRecordDelete, EventBusRecordUpdate {

    /**
     * Item count of the last section, set at the end of each non-empty getData load.
     */
    var lastSectionItemCount = 0

    /**
     * Created in initView. getData and the click handler read and replace its sections.
     */
    lateinit var rvRecordSectionedAdapter: RvRecordSectionedAdapter

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun inflateBinding(): ViewBinding {
        return FragmentRecordsBinding.inflate(layoutInflater)
    }

    /**
     * The view returned here is the one onClickView checks for.
     */
    override fun getClickableViews(): Array<View> {
        return arrayOf(binding.imgSet)
    }

    override fun initView() {
        val isGranted = XXPermissions.isGranted(hostActivity, Permission.READ_MEDIA_VIDEO, Permission.READ_MEDIA_IMAGES, Permission.WRITE_EXTERNAL_STORAGE)
        val customFont: Typeface? = ResourcesCompat.getFont(hostActivity, R.font.pb)
        customFont?.let {
            binding.recordTitle.setTextFontType(it)
        }
        rvRecordSectionedAdapter = RvRecordSectionedAdapter(hostActivity)

        // check permission
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // On API 28 and below without the grant, only the permission card is shown and the
            // empty state and list stay hidden. In every other case getData chooses between the
            // empty state and the list.
            if (!isGranted) {
                binding.conStoragePermission.visibility = View.VISIBLE
                binding.btStoragePermission.visibility = View.VISIBLE
                binding.imgNoFiles.visibility = View.GONE
                binding.tv.visibility = View.GONE
                binding.rvRecords.visibility = View.GONE
            } else {
                binding.conStoragePermission.visibility = View.GONE
                binding.btStoragePermission.visibility = View.GONE
                getData()
            }
        } else {
            // Above API 28 there is no storage prompt, and data loads without a permission check.
            binding.conStoragePermission.visibility = View.GONE
            binding.btStoragePermission.visibility = View.GONE
            getData()
        }

        // Three spans per row. The sectioned lookup lets header rows size differently from record
        // cells.
        val gridLayoutManager = GridLayoutManager(hostActivity, 3)
        val lookup = SectionedSpanSizeLookup(rvRecordSectionedAdapter, gridLayoutManager)
        // The decoration copies lastSectionItemCount as an Int when it is built. A later getData
        // that changes lastSectionItemCount does not reach this instance.
        val itemDecoration = SpaceItemDecoration(lastSectionItemCount, rvRecordSectionedAdapter)

        gridLayoutManager.spanSizeLookup = lookup
        binding.rvRecords.layoutManager = gridLayoutManager
        binding.rvRecords.adapter = rvRecordSectionedAdapter
        binding.rvRecords.addItemDecoration(itemDecoration)

        // Logs the media type of the clicked item, then turns its adapter position, which counts
        // header rows, into an index in the flat list of records.
        rvRecordSectionedAdapter.itemClickListener = { dataItem, viewHolder ->
            lifecycleScope.launch {
                if (dataItem is RecordVideo) {
                    Analytics.trackEvent("my_records_click", "video")
                } else {
                    Analytics.trackEvent("my_records_click", "photo")
                }
                val position = viewHolder.adapterPosition
                // count the section headers up to and including the clicked item's section
                var remaining = viewHolder.adapterPosition
                var headerCount = 0
                // Each section is taken as one header row plus its items. Example: sections of 4
                // and 2 put headers at positions 0 and 5. Clicking position 6 gives 6-5=1 after
                // section 0 and 1-3=-2 after section 1, so headerCount is 2 and newPos is 4, the
                // first record of section 2.
                for (section in 0 until rvRecordSectionedAdapter.getSectionCount()) {
                    remaining = remaining - rvRecordSectionedAdapter.getItemCountForSection(section) - 1
                    headerCount++
                    if (remaining < 0) {
                        break
                    }
                }
                val newPos = position - headerCount

                val intent = Intent(hostActivity, MediaViewingActivity::class.java)
                // Sorts the adapter's own sections list in place by descending groupKey before
                // flattening, so newPos indexes records in that order.
                rvRecordSectionedAdapter.sections.sortByDescending { it.groupKey }
                // Joins the records of every section into one ArrayList passed as a parcelable
                // list extra.
                intent.putParcelableArrayListExtra("dataList", ArrayList(rvRecordSectionedAdapter.sections.flatMap { it.records }))
                intent.putExtra("position", newPos)
                startActivity(intent)
            }
        }


        binding.btStoragePermission.setOnClickListener(PermissionClickListener(this ,1))
    }

    /**
     * Acts only when every requested permission is granted. It then makes the permission card and
     * its text INVISIBLE, so they still take up layout space. A partial grant changes nothing.
     */
    class PermissionResultCallback(private val fragment: RecordsFragment) : OnPermissionCallback {
        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
            if (allGranted) {
                fragment.binding.conStoragePermission.visibility = View.INVISIBLE
                fragment.binding.tvStoragePermission.visibility = View.INVISIBLE
            }
        }

        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            super.onDenied(permissions, doNotAskAgain)
        }
    }

    /**
     * The settings icon is the only view handled here, and it opens SettingActivity.
     */
    override fun onClickView(view: View) {
        if (view == binding.imgSet) {
            SettingActivity.Launcher.start(hostActivity)
        }
    }

    /**
     * Reloads on every resume, with the same API 28 permission gate that initView uses.
     */
    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (XXPermissions.isGranted(hostActivity, Permission.READ_MEDIA_VIDEO, Permission.READ_MEDIA_IMAGES, Permission.WRITE_EXTERNAL_STORAGE)) {
                getData()
            }
        } else {
            getData()
        }
    }

    override fun trackDisplay() {
        Analytics.trackEvent("my_records_display")
    }

    override fun refreshRecords() {
        getData()
    }

    /**
     * Passes the delete message to the default handling defined on EventBusRecordDelete and does
     * not reload here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onRecordDeleteMessageEvent(message: EventBusRecordDelete.RecordDeleteMessage) {
        EventBusRecordDelete.DefaultImpls.onRecordDeleteMessageEvent(this, message)
    }

    /**
     * Delivered on the main thread, and every update reloads the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onRecordUpdateMessageEvent(msg: EventBusRecordUpdate.RecordUpdateMessage) {
        getData()
    }

    /**
     * Runs in lifecycleScope, so loading happens on IO and view changes return to the main thread.
     * Entering this method hides the permission button and card.
     */
    fun getData() {
        lifecycleScope.launch {
            binding.btStoragePermission.visibility = View.GONE
            binding.conStoragePermission.visibility = View.GONE
            val imageGroups = mutableListOf<ImageGroup>()
            withContext(Dispatchers.IO) {
                imageGroups.preload(hostActivity)
            }
            // No groups shows the no-files image and text, hides the list and clears its
            // background. The adapter's sections are left as they were.
            if (imageGroups.isEmpty()) {
                binding.imgNoFiles.visibility = View.VISIBLE
                binding.tv.visibility = View.VISIBLE
                binding.rvRecords.visibility = View.GONE
                binding.rvRecords.background = androidx.core.content.ContextCompat.getDrawable(hostActivity, funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R.drawable.transparent)
            } else {
                binding.imgNoFiles.visibility = View.GONE
                binding.tv.visibility = View.GONE
                binding.rvRecords.visibility = View.VISIBLE
                binding.rvRecords.background = androidx.core.content.ContextCompat.getDrawable(hostActivity, funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R.drawable.bg_record)
                // Each group's records are put in the order ReverseRecordComparator gives before
                // they are compared with the adapter's data.
                imageGroups.forEach {
                    it.records.sortWith(ReverseRecordComparator<Any>())
                }
                val oldDataSize = rvRecordSectionedAdapter.sections.size
                // Replaces the sections only if their count or list equality differs, so a reload
                // with equal data sends no notify.
                if (imageGroups.size != rvRecordSectionedAdapter.sections.size || imageGroups != rvRecordSectionedAdapter.sections) {
                    // Copies the list so the adapter does not share imageGroups.
                    rvRecordSectionedAdapter.sections = ArrayList(imageGroups)
                    if (rvRecordSectionedAdapter.sections.isNotEmpty()) {
                        // An adapter that already had sections is redrawn in full. An empty one
                        // gets an insert notice starting at position 0.
                        if (oldDataSize > 0) {
                            rvRecordSectionedAdapter.notifyDataSetChanged()
                        } else {
                            rvRecordSectionedAdapter.notifyItemRangeInserted(0, rvRecordSectionedAdapter.sections.size)
                        }
                    } else {
                        rvRecordSectionedAdapter.notifyItemRangeRemoved(0, oldDataSize)
                    }
                }
                // imageGroups is non-empty here, so the index is at least 0. With 3 groups this
                // reads section 2.
                lastSectionItemCount = rvRecordSectionedAdapter.getItemCountForSection(imageGroups.size - 1)
            }
        }
    }

    /**
     * Pads each cell by 3dp on the sides and top. Cells at the end get 13dp bottom padding, chosen
     * from totalItems % 3. totalItems is fixed when the decoration is built.
     */
    class SpaceItemDecoration(val totalItems: Int, val adapter: RvRecordSectionedAdapter) : RecyclerView.ItemDecoration() {
        val spanCount = 3
        val spacing = 3

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // For a non-negative totalItems this is 0, 1 or 2, so the condition below holds.
            val column = totalItems % 3
            val position = parent.getChildAdapterPosition(view)
            val itemCount = adapter.itemCount
            if (column == 0 || column == 1 || column == 2) {
                outRect.left = DpConverter.dpToPx(spanCount)
                outRect.right = DpConverter.dpToPx(spanCount)
                outRect.top = DpConverter.dpToPx(spacing)
                // itemCount includes header rows. Example: totalItems 5 gives column 2, so with 10
                // adapter rows positions 8 and 9 get 13dp. With column 0 no position qualifies.
                outRect.bottom = if (position >= itemCount - column) DpConverter.dpToPx(spacing + 10.0f) else DpConverter.dpToPx(spacing)
            }
        }
    }
}
