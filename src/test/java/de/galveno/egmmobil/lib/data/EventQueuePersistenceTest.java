/*
 * Checks the liveticker send queue with the Sugar context open: three events are queued for two
 * tickers, and one is then marked with a server error. The test reads the sending list across all
 * tickers, the list of one ticker, and that list again after a delete. setUp opens the Sugar
 * context on the Robolectric application before each test, and tearDown closes it, so each test's
 * table work runs inside an open context.
 */
package de.galveno.egmmobil.lib.data;

import static org.junit.Assert.assertEquals;

import com.orm.SugarContext;

import de.galveno.egmmobil.lib.vo.LivetickerEventVo;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.QueuedEvent;

/**
 * The liveticker send queue: an event the server refused keeps its row with the error text and
 * is no longer offered for sending, while the ticker still lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class EventQueuePersistenceTest {

    @Before
    public void setUp() {
        SugarContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        SugarContext.terminate();
    }

    /**
     * Builds one queue row for the given ticker, holding an event with only a title, and stores it
     * through saveData; the returned row is the handle later used to set an error or delete it.
     */
    private static EventQueuePersistence queue(String livetickerId, String title) {
        EventQueuePersistence row = new EventQueuePersistence();
        row.setLivetickerId(livetickerId);
        LivetickerEventVo event = new LivetickerEventVo();
        event.setTitle(title);
        row.saveData(event);
        return row;
    }

    @Test
    public void failedEventStaysQueuedWithItsErrorButIsNotSentAgain() {
        EventQueuePersistence goal = queue("LT-1", "Tor");
        EventQueuePersistence card = queue("LT-1", "Gelbe Karte");
        queue("LT-2", "Anpfiff");

        // The error text is set on the in-memory row, so the save is needed before the later
        // queries can see it.
        card.setErrorDescription("Spieler unbekannt");
        card.save();

        List<QueuedEvent> toSend = new EventQueuePersistence().getQueueForSending();
        // The errored card is left out, which leaves the goal on LT-1 and the kickoff on LT-2; the
        // asserts expect them in the order they were queued.
        assertEquals(2, toSend.size());
        assertEquals("Tor", toSend.get(0).event.getTitle());
        assertEquals("Anpfiff", toSend.get(1).event.getTitle());

        // The per-ticker list keeps the errored row: both LT-1 rows come back, the card second and
        // carrying its text.
        List<QueuedEvent> ticker = new EventQueuePersistence().getQueue("LT-1");
        assertEquals(2, ticker.size());
        assertEquals("Spieler unbekannt", ticker.get(1).errorDescription);

        goal.delete();
        // Deleting the goal leaves only the card on LT-1; the LT-2 row is not counted here.
        assertEquals(1, new EventQueuePersistence().getQueue("LT-1").size());
    }
}
