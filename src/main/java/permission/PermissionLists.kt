/*
 * Turns permission strings passed as varargs into a list.
 */
package permission

object PermissionLists {
    @JvmStatic
    fun asList(vararg permissions: String): List<String> = permissions.toList()
}
