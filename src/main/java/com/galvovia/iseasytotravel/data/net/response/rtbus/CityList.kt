/*
 * A city name and id that can travel in a Parcel, e.g. in an Intent between screens.
 */
package com.galvovia.iseasytotravel.data.net.response.rtbus

import android.os.Parcel
import android.os.Parcelable

data class CityList(val city: String?, val cityid: String?) : Parcelable {
    /**
     * Writes city first, then cityid; createFromParcel must read them in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(city)
        dest.writeString(cityid)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CityList> {
        override fun createFromParcel(source: Parcel) = CityList(source.readString(), source.readString())
        override fun newArray(size: Int) = arrayOfNulls<CityList>(size)
    }
}
