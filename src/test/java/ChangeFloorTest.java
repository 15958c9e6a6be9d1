/*
 * Checks ChangeFloor both ways on four pairs: B4 is 1, B1 is 4, F1 is 5 and F7 is 11, so B1 sits
 * right below F1.
 */
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ChangeFloorTest {
    @Test
    void namesAndNumbersBothWays() {
        String[] names = {"B4", "B1", "F1", "F7"};
        int[] numbers = {1, 4, 5, 11};
        for (int i = 0; i < names.length; i++) {
            assertEquals(numbers[i], ChangeFloor.toNumber(names[i]));
            assertEquals(names[i], ChangeFloor.toString(numbers[i]));
        }
    }
}
