// LitePal stand-in: the base class of the models LitePal stores.
package org.litepal;

public class LitePalSupport {
    long baseObjId;

    public boolean save() {
        baseObjId = LitePal.save(this);
        return baseObjId > 0;
    }
}
