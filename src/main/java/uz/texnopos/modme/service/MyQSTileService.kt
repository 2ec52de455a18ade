/*
 * Runs a Quick Settings tile that toggles between inactive and active. Activating it opens the
 * main activity and collapses the panel, and deactivating it broadcasts the finish-activity action
 * from Settings. The state lives on the system tile and is pushed with updateTile after each
 * change.
 */
package uz.texnopos.modme.service

import android.content.Intent
import android.os.Build
import android.service.quicksettings.Tile.STATE_ACTIVE
import android.service.quicksettings.Tile.STATE_INACTIVE
import android.service.quicksettings.TileService
import androidx.annotation.RequiresApi
import uz.texnopos.modme.MainActivity
import uz.texnopos.modme.settings.Settings.Companion.FINISH_ACTIVITY

@RequiresApi(Build.VERSION_CODES.N)
class MyQSTileService : TileService() {
    override fun onTileAdded() {
        super.onTileAdded()
        // A newly added tile starts inactive, so the first click takes the branch that opens the
        // activity.
        qsTile.state = STATE_INACTIVE
        qsTile.updateTile()
    }

    override fun onClick() {
        super.onClick()
        if (qsTile.state == STATE_INACTIVE) {
            qsTile.state = STATE_ACTIVE
            val intent = Intent(applicationContext, MainActivity::class.java)
            // The new-task flag is needed because the activity is started from a service context
            // rather than from an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivityAndCollapse(intent)
        } else {
            qsTile.state = STATE_INACTIVE
            sendBroadcast(Intent(FINISH_ACTIVITY))
        }
        qsTile.updateTile()
    }
}
