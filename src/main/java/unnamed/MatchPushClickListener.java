package unnamed;

import android.content.Context;
import android.view.View;

import de.galveno.FussballDE.push.FCMNotificationManager;
import de.galveno.FussballDE.ui.mymatches.PushActivateHandler;
import de.galveno.FussballDE.ui.mymatches.PushDeactivateHandler;
import de.galveno.portal.service.vo.app.AppMatch1;

/**
 * The push button of a match cell (kind 0): switches the match's push on or off. The icon changes
 * at once; the button stays disabled until the push service answered. The cell's icon is tagged
 * with the match id so an answer for a recycled cell leaves the new match's icon alone.
 */
public final class MatchPushClickListener implements View.OnClickListener {
    public final Context context;
    public final MatchCellViews cell;
    public final AppMatch1 match;
    public final TrackingEvent removeEvent;
    public final TrackingEvent addEvent;
    public final int kind;

    public MatchPushClickListener(Context context, MatchCellViews cell, AppMatch1 match, TrackingEvent removeEvent, TrackingEvent addEvent, int kind) {
        this.context = context;
        this.cell = cell;
        this.match = match;
        this.removeEvent = removeEvent;
        this.addEvent = addEvent;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        String tag = match.getId();
        cell.pushIcon.setTag(tag);
        cell.pushButton.setEnabled(false);
        FCMNotificationManager manager = FCMNotificationManager.getInstance(context);
        if (TrackingProvider.instance == null) {
            TrackingProvider.instance = new TrackingProvider(22);
        }
        if (FCMNotificationManager.isSubscribed(match)) {
            TrackingProvider.instance.trackEventWithParams(removeEvent, MatchItemViews.buildAnalyticsParams(removeEvent, match));
            manager.deactivateMatchPush(match, (de.galveno.FussballDE.service.util.ResponseHandler) new PushDeactivateHandler(cell, tag));
            cell.pushIcon.setImageDrawable(context.getDrawable(DrawableIds.content_push_inactive));
        } else {
            TrackingProvider.instance.trackEventWithParams(addEvent, MatchItemViews.buildAnalyticsParams(addEvent, match));
            manager.activateMatchPush(match, (de.galveno.FussballDE.service.util.ResponseHandler) new PushActivateHandler(cell, tag));
            cell.pushIcon.setImageDrawable(context.getDrawable(DrawableIds.content_push_active));
        }
    }
}
