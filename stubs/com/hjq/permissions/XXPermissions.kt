// Stand-in for XXPermissions (com.hjq.permissions): only the scoped-storage switch the app sets.
// The app asks for no permission through it, so no request flow is rebuilt.
package com.hjq.permissions

object XXPermissions {
    private var scopedStorage = false

    fun setScopedStorage(scopedStorage: Boolean) {
        this.scopedStorage = scopedStorage
    }
}
