/*
 * Handles a click on the update dialog, whatever button was pressed, since which is ignored. It
 * opens the store address from the version check in a viewing activity, schedules that intent
 * again 100 ms ahead through the alarm service, and then ends the whole process.
 */
package de.galveno.FussballDE;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import de.galveno.portal.service.vo.app.AppVersionCheck;

public final class AppUpdateClickListener implements DialogInterface.OnClickListener {
	
	public final AppVersionCheck versionCheck;
	public final MainActivity activity;

	public AppUpdateClickListener(MainActivity activity, AppVersionCheck versionCheck) {
		this.activity = activity;
		this.versionCheck = versionCheck;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		final String storeUrl = versionCheck.getStoreUrl(); 
		
		Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(storeUrl));
		activity.startActivity(goToMarket);
		// The alarm fires outside this process, so the store view is launched once more after
		// System.exit below. FLAG_CANCEL_CURRENT replaces any earlier pending intent that has
		// request code 123456.
		PendingIntent pendingIntent = PendingIntent.getActivity(activity, 123456, goToMarket, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager manager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		manager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);

		System.exit(0);
	}

}
