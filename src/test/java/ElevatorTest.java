/*
 * Passes if Elevator.openandclose on car 1 throws nothing while another thread keeps putting
 * requests for that car into the same RequestTable.
 */
import com.oocourse.elevator1.PersonRequest;
import org.junit.jupiter.api.Test;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

class ElevatorTest {
    @Test
    void doorsOpenWhileInputAddsToTheCarsRequests() throws Exception {
        RequestTable table = new RequestTable();
        AtomicInteger added = new AtomicInteger();
        // Input keeps adding requests for car 1 that wait at F7, while its doors open at F1.
        Thread input = new Thread(() -> {
            for (int id = 1; id <= 100000; id++) {
                table.putRequest(new PersonRequest(id, "F7", "F1", 1, 1));
                added.set(id);
            }
        });
        input.start();
        // Spinning until 20000 requests are in makes the table large and still growing when the
        // doors open, since the input thread goes on to 100000.
        while (added.get() < 20000) {
            Thread.onSpinWait();
        }
        assertDoesNotThrow(() -> new Elevator(1, table).openandclose());
        input.join();
    }
}
