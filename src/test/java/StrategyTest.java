/*
 * Checks Strategy.getAdvice for car 1, given a floor number, a passenger count, a direction of 1
 * or -1, the set aboard and the car id, against a fresh RequestTable per test. The tests expect
 * drop-offs first, pickups only on the car's way, no pickup at a count of 6, and OVER only once
 * the table is ended and empty.
 */
import com.oocourse.elevator1.PersonRequest;
import org.junit.jupiter.api.Test;

import java.util.HashSet;

import static org.junit.jupiter.api.Assertions.assertEquals;

class StrategyTest {
    private final RequestTable table = new RequestTable();
    private final Strategy strategy = new Strategy(table);
    private final HashSet<Person> aboard = new HashSet<>();

    private void request(int id, String from, String to, int elevator) {
        table.putRequest(new PersonRequest(id, from, to, 1, elevator));
    }

    @Test
    void dropOffFirstThenPickupOnlyTheCarsWay() {
        aboard.add(new Person(1, "B1", "F3", 1, 1));
        request(2, "F3", "B2", 1);
        assertEquals(Advice.OPEN, strategy.getAdvice(7, 1, 1, aboard, 1));
        assertEquals(Advice.MOVE, strategy.getAdvice(6, 1, 1, aboard, 1));
        aboard.clear();
        assertEquals(Advice.REVERSE, strategy.getAdvice(7, 0, 1, aboard, 1));
        assertEquals(Advice.OPEN, strategy.getAdvice(7, 0, -1, aboard, 1));
    }

    @Test
    void fullCarDoesNotOpenForPickup() {
        request(1, "F1", "F5", 1);
        assertEquals(Advice.OPEN, strategy.getAdvice(5, 5, 1, aboard, 1));
        // The aboard set is empty here, so only the count of 6 can make the car pass the waiting
        // request at floor 5.
        assertEquals(Advice.MOVE, strategy.getAdvice(5, 6, 1, aboard, 1));
    }

    @Test
    void emptyCarWaitsHeadsOnReversesAndEndsLast() {
        assertEquals(Advice.WAIT, strategy.getAdvice(5, 0, 1, aboard, 1));
        request(1, "F5", "F1", 2);
        table.setEnd();
        // A request for car 2 does not end car 1's wait, even after setEnd.
        assertEquals(Advice.WAIT, strategy.getAdvice(5, 0, 1, aboard, 1));
        request(2, "F3", "F1", 1);
        assertEquals(Advice.MOVE, strategy.getAdvice(5, 0, 1, aboard, 1));
        assertEquals(Advice.REVERSE, strategy.getAdvice(8, 0, 1, aboard, 1));
        // As in RequestTableTest, these calls pass the car, then the passenger id; OVER needs
        // every car's requests gone.
        table.delRequest(1, 2);
        table.delRequest(2, 1);
        assertEquals(Advice.OVER, strategy.getAdvice(5, 0, 1, aboard, 1));
    }
}
