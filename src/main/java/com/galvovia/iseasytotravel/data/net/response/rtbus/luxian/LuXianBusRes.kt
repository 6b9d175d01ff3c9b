/*
 * One direction of a line as the line search returns it, made Parcelable by hand so it can be
 * passed in an Intent or a Bundle.
 */
package com.galvovia.iseasytotravel.data.net.response.rtbus.luxian

import android.os.Parcel
import android.os.Parcelable

/** One line in one direction: its id, number, name, first and last station. */
data class LuXianBusRes(
    val bus_linestrid: String?,
    val bus_linenum: String?,
    val bus_staname: String?,
    val bus_stastan: String?,
    val bus_endstan: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the five fields in constructor order; createFromParcel reads them back in that
        // order, so the two lists must change together.
        listOf(bus_linestrid, bus_linenum, bus_staname, bus_stastan, bus_endstan).forEach(dest::writeString)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LuXianBusRes> {
        override fun createFromParcel(source: Parcel) = LuXianBusRes(
            source.readString(), source.readString(), source.readString(), source.readString(), source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<LuXianBusRes>(size)
    }
}
