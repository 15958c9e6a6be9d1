/*
 * Checks findPerson and delRequest on a table that JUnit builds anew for each test method. A
 * request from B2 to F3 in car 3 must be found with (3, 3, 1), but not when the direction is -1 or
 * when either 3 is moved by one.
 */
import com.oocourse.elevator1.PersonRequest;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RequestTableTest {
    private final RequestTable table = new RequestTable();

    @Test
    void findPersonMatchesOnlyFloorElevatorAndDirection() {
        table.putRequest(new PersonRequest(1, "B2", "F3", 1, 3));
        assertTrue(table.findPerson(3, 3, 1));
        assertFalse(table.findPerson(3, 3, -1));
        assertFalse(table.findPerson(4, 3, 1));
        assertFalse(table.findPerson(3, 2, 1));
    }

    @Test
    void delRequestRemovesThatPersonAndIsEmptySeesEveryElevator() {
        table.putRequest(new PersonRequest(1, "F1", "F2", 1, 6));
        table.putRequest(new PersonRequest(2, "F1", "F2", 1, 6));
        // delRequest takes the car, then the passenger id: removing id 1 leaves only id 2 in car
        // 6.
        table.delRequest(6, 1);
        assertEquals(1, table.getValue(6).size());
        assertEquals(2, table.getValue(6).iterator().next().getId());
        assertFalse(table.isEmpty());
        table.delRequest(6, 2);
        assertTrue(table.isEmpty());
    }
}
