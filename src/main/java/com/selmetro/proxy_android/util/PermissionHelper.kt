/*
 * Wraps runtime permission checks and requests for four fixed permissions, each tied to its own
 * request code. All check methods funnel into hasPermission, and the request methods ask the
 * system only when that check fails. Results come back to the activity's
 * onRequestPermissionsResult under the matching code.
 */
package com.selmetro.proxy_android.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

object PermissionHelper {
 
    /**
     * Codes 4 to 7 identify single requests; the batch request in requestAllPermission uses 3, so
     * a result handler can tell them apart.
     */
    enum class PERMISSION_TYPE(val permission: String, val requestCode: Int) {
        EXTERNAL_STORAGE_WRITE(Manifest.permission.WRITE_EXTERNAL_STORAGE, 4),
        EXTERNAL_STORAGE_READ(Manifest.permission.READ_EXTERNAL_STORAGE, 5),
        CAMERA(Manifest.permission.CAMERA, 6),
        LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, 7);
    }
 
    /**
     * request all permissions
     */
    fun requestAllPermission(context: Context?) {
        if (context != null && getAllPermissions() != null) {
            if (needAllRequestPermission(context)) {
                // The context must be an Activity or the cast throws; all four permissions are
                // requested together even if only one is missing.
                ActivityCompat.requestPermissions(
                    context as Activity,
                    getAllPermissions()!!,
                    3
                )
            }
        }
    }
 
    /**
     * request custom permissions
     */
    fun requestPermission(context: Context?, permissionType: PERMISSION_TYPE?) {
        if (context != null && permissionType != null) {
            if (!hasPermission(context, permissionType)) {
                ActivityCompat.requestPermissions(
                    context as Activity,
                    arrayOf(permissionType.permission),
                    permissionType.requestCode
                )
            }
        }
    }
 
    /**
     * check all permissions
     */
    fun needAllRequestPermission(context: Context?): Boolean {
        // For example, with camera granted but location denied, hasPermission stops at LOCATION
        // and returns false, so this returns true.
        return !hasPermission(context, *PERMISSION_TYPE.values())
    }
 
    /**
     * check custom permissions
     */
    fun needRequestPermission(
        context: Context?,
        vararg permissionType: PERMISSION_TYPE
    ): Boolean {
        return !hasPermission(context, *permissionType)
    }
 
    /**
     * get all permissions
     */
    private fun getAllPermissions(): Array<String>? {
        return Array<String>(PERMISSION_TYPE.values().size) {
            PERMISSION_TYPE.values()[it].permission            }
    }
 
    /**
     * check permission is passed
     */
    fun hasPermission(
        context: Context?,
        vararg permissionTypes: PERMISSION_TYPE
    ): Boolean {
        // A null context, or an empty vararg, falls through to true, so both count as granted.
        if (context == null) {
 
        } else {
            for (permissionType in permissionTypes) {
                if (ActivityCompat.checkSelfPermission(
                        context,
                        permissionType.permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        return true
    }
}
