package unnamed;

import android.text.TextUtils;

import de.galveno.egmmobil.lib.vo.DivisionVo;
import de.galveno.egmmobil.lib.vo.LivetickerVo;
import de.galveno.egmmobil.lib.vo.MatchDetailsVo;
import de.galveno.egmmobil.lib.vo.RefereeVo;

/**
 * What the officials' match info page shows: cancellation, kick-off, spectators, the four
 * officials (role 1 to 4) with their labels and the first one's phone, the venue and the division.
 */
public final class MatchInfoModel {
    public boolean cancelled;
    public String cancellationReason;
    public String kickoffDate;
    public String kickoffTime;
    public int duration;
    public String spectators;
    public String matchIdentifier;
    public DivisionVo division;

    public int referee1Label = StringRes.livetickerReferee1;
    public int referee2Label = StringRes.livetickerReferee2;
    public int referee3Label = StringRes.livetickerReferee3;
    public int referee4Label = StringRes.livetickerReferee4;
    public String referee1Name;
    public String referee2Name;
    public String referee3Name;
    public String referee4Name;
    public String referee1Phone;

    public String venue;
    public String venueStreet;
    public String venuePostcodeZip;
    public String venueType;

    public MatchInfoModel() {
    }

    /**
     * From the match details; the spectators from the liveticker when there is one.
     */
    public MatchInfoModel(MatchDetailsVo details, LivetickerVo liveticker) {
        if (details != null) {
            cancelled = details.isCancelledByManager();
            kickoffDate = details.getKickoffDate();
            kickoffTime = details.getKickoffTime();
            matchIdentifier = details.getMatchIdentifier();
            division = details.getDivision();
            setVenue(details.getVenue());
            if (details.getReferees() != null) {
                for (RefereeVo referee : details.getReferees()) {
                    addReferee(referee.getRoleId(), referee.getFirstname(), referee.getLastname(), referee.getPhoneNumber());
                }
            }
        }
        if (liveticker != null && liveticker.getSpectators() != null) {
            spectators = String.valueOf(liveticker.getSpectators());
        }
    }

    /**
     * Files an official under its role (1 referee, 2 and 3 assistants, 4 fourth official); the
     * phone is kept for the referee only. Other roles are not shown here.
     */
    public void addReferee(int roleId, String firstname, String lastname, String phone) {
        String name = StringUtils.join(firstname, lastname);
        switch (roleId) {
            case 1:
                referee1Name = name;
                referee1Phone = phone;
                break;
            case 2:
                referee2Name = name;
                break;
            case 3:
                referee3Name = name;
                break;
            case 4:
                referee4Name = name;
                break;
            default:
                break;
        }
    }

    /**
     * The venue as "name, street, postcode town": its lines go to venue, venueStreet and
     * venuePostcodeZip; a venue of one part is the name alone.
     */
    public void setVenue(String venueText) {
        if (TextUtils.isEmpty(venueText)) {
            return;
        }
        String[] parts = venueText.split("\\s*,\\s*");
        venue = parts[0];
        if (parts.length > 1) {
            venueStreet = parts[1];
        }
        if (parts.length > 2) {
            venuePostcodeZip = parts[2];
        }
    }
}
