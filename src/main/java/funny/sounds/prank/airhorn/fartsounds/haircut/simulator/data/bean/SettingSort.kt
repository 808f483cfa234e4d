/*
 * A parcelable category value. Its five int ids are written in field order, followed by the sounds
 * list, and createFromParcel reads them back in that same order.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A sound category: its id (0..25, also its index in SoundCatalog.settingSorts), header icon,
 * name, list-row background, home-tile background and its sounds.
 */
data class SettingSort(
    val id: Int,
    @DrawableRes val headerResId: Int,
    @StringRes val nameResId: Int,
    @DrawableRes val backgroundResId: Int,
    @DrawableRes val homeResId: Int,
    val sounds: List<Sounds>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(headerResId)
        dest.writeInt(nameResId)
        dest.writeInt(backgroundResId)
        dest.writeInt(homeResId)
        // Each Sounds is written through its own writeToParcel, and createTypedArrayList with
        // Sounds.CREATOR reads them back.
        dest.writeTypedList(sounds)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SettingSort> {
            // The five readInt calls map by position only, so swapping two writes in writeToParcel
            // would silently swap those resource ids.
            override fun createFromParcel(source: Parcel) = SettingSort(
                source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt(),
                source.createTypedArrayList(Sounds.CREATOR)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SettingSort>(size)
        }
    }
}
