// AMap search SDK stand-in: route results, parcelled as their serialized form.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public abstract class SerializedParcelable implements Parcelable, Serializable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Java-serializes the whole object, ignoring flags; a non-Serializable field makes writing
        // throw.
        dest.writeSerializable(this);
    }

    @SuppressWarnings("unchecked")
    static <T> Creator<T> creator(Class<T> type) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                return type.cast(source.readSerializable());
            }

            @Override
            public T[] newArray(int size) {
                return (T[]) java.lang.reflect.Array.newInstance(type, size);
            }
        };
    }
}
