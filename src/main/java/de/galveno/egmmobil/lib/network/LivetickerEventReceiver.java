package de.galveno.egmmobil.lib.network;

import android.content.Context;
import android.os.Bundle;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.vo.LivetickerEventVo;
import de.galveno.egmmobil.lib.vo.LivetickerVo;

import unnamed.EventType;
import unnamed.LivetickerMinuteParams;
import unnamed.PersistenceStore;

/**
 * Receives the result of sending one queued event, identified by eventId.
 */
public class LivetickerEventReceiver extends DfbnetResultReceiver {
	
	public final ServiceManager manager;
	public final String eventId;



	public LivetickerEventReceiver(ServiceManager serviceManager, Context context, String eventId) {
		super(context);
		this.manager = serviceManager;
		this.eventId = eventId;
	}
	
	@Override
	public void onSilentError(int resultCode, Bundle resultData) {
	}
	
	@Override
	public void onOtherError(int resultCode, Bundle resultData) {
		if (resultCode != 9001) {
			return;
		}
		PersistenceStore pf = PersistenceFacadeFactory.getInstance(manager.context);
		
		// The event is loaded here before being deleted. A queued event deleted at the server is
		// no longer stored, so it takes the plain delete below.
		LivetickerEventVo livetickerEvent = pf.loadLivetickerEvent(eventId);
		LivetickerVo liveticker = pf.loadLiveticker();
			
		// Laufende Minute abfragen, wenn Eventtyp = Spielbeginn
		if(livetickerEvent != null && EventType.MATCH_START.typeId == livetickerEvent.getEventTypeId()) {
			// Minutes are converted to milliseconds. Minute 45 gives 45 * 60 * 1000 = 2,700,000.
			LivetickerMinuteParams minuteParams = new LivetickerMinuteParams(liveticker.getId(), livetickerEvent.getMatchSectionId(), livetickerEvent.getMinute() * 60 * 1000);
			
			// Only this branch passes false to deleteLivetickerEvent. Here the LIVETICKER_EVENTS
			// notification comes from createCallbackReceiver once the minute request succeeds.
			manager.requestCurrentMinuteWithCallback(manager.createCallbackReceiver(), minuteParams);
			
			// Erfolgreich gesendetes Event aus der Queue löschen...
			pf.deleteLivetickerEvent(eventId, false);
		} else {
			// Erfolgreich gesendetes Event aus der Queue löschen...
			pf.deleteLivetickerEvent(eventId, true);
		}
	}
}
