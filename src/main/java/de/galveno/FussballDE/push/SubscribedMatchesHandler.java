/*
 * Replaces the in-memory set of subscribed matches with the server's list and persists their ids
 * in shared preferences under PUSH_MATCH_IDS_SET_KEY.
 */
package de.galveno.FussballDE.push;

import android.content.SharedPreferences;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppMatch1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import unnamed.ObjectWrapper;

class SubscribedMatchesHandler extends ResponseHandler<AppMatch1[]> {
	public final FCMNotificationManager manager;

	public SubscribedMatchesHandler(FCMNotificationManager mpm) {
		manager = mpm;
	}

	@Override public void success(AppMatch1[] response) {
		// Clearing before addAll makes the set mirror the response exactly; a null response throws
		// after the clear, leaving the set empty.
		FCMNotificationManager.subscribedMatches.clear();
		Collections.addAll(FCMNotificationManager.subscribedMatches, response);

		Collection<String> matchIds = new ArrayList<>();
		for (AppMatch1 m1 : response)
			matchIds.add(m1.getId());
		// persist the ids of the subscribed matches
		Set<String> matchIdSet = new HashSet<>(matchIds);
		// apply() queues the write without waiting for it to reach disk.
		SharedPreferences.Editor editor = ((SharedPreferences) ObjectWrapper.INSTANCE.preferences).edit();
		editor.putStringSet("PUSH_MATCH_IDS_SET_KEY", matchIdSet);
		editor.apply();
	}

	/**
	 * On failure, the previous set and the stored ids stay as they were.
	 */
	@Override public void error() {}

}
