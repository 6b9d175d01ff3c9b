/*
 * Returns true only when every listed permission is granted, so an empty list gives true.
 */
package permission

import android.content.Context
import com.permissionx.guolindev.PermissionX

object PermissionUtils {
    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean = permissions.all { PermissionX.isGranted(context, it) }
}
