/*
 * A parcelable sound value: path, id, sortId, image id and name id go into the parcel in that
 * order and come back in that order.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One bundled sound: its file under assets/raw, its id (1..195, unique across groups), the group
 * (category) it belongs to, and its picture and name.
 */
data class Sounds(
    val path: String,
    val id: Int,
    val sortId: Int,
    @DrawableRes val imageResId: Int,
    @StringRes val nameResId: Int
) : Parcelable {

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeInt(id)
        dest.writeInt(sortId)
        dest.writeInt(imageResId)
        dest.writeInt(nameResId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Sounds> {
            // The readString!! holds because writeToParcel always writes the non-null path first;
            // a parcel written any other way without it throws.
            override fun createFromParcel(source: Parcel) =
                Sounds(source.readString()!!, source.readInt(), source.readInt(), source.readInt(), source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<Sounds>(size)
        }
    }
}
