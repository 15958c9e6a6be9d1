/*
 * Picks one advice per elevator loop, testing in a fixed order: open for leavers or same-way
 * waiters, move while carrying people, end or wait when idle, then move on or reverse.
 */
import java.util.HashSet;

public class Strategy {
    private RequestTable requestTable;

    public Strategy(RequestTable requestTable) {
        this.requestTable = requestTable;
    }

    public Advice getAdvice(int currentFloor, int nownum, int direction, HashSet<Person> destinations, int eleid) {
        for (Person person : destinations) {
            if (person.getToFloor() == currentFloor) {
                return Advice.OPEN;
            }
        }
        // Opens for waiters here only if they head the current way and the car has room.
        if (hasSameDirectionRequest(currentFloor, direction, nownum, eleid)) {
            return Advice.OPEN;
        } else if (nownum != 0) {
            return Advice.MOVE;
        } else if (requestTable.isEmpty()) {
            if (requestTable.isEnd()) {
                return Advice.OVER;
            }
            return Advice.WAIT;
        } else if (requestTable.getValue(eleid).isEmpty()) {
            return Advice.WAIT;
        } else if (hasReqInOriginDirection(currentFloor, direction, eleid)) {
            return Advice.MOVE;
        }
        // Reached when nothing waits beyond this floor in the current direction: at floor 5 going
        // up with one waiter from floor 3, the car reverses and then moves down.
        return Advice.REVERSE;
    }

    private boolean hasReqInOriginDirection(int currentFloor, int direction, int eleid) {
        HashSet<Person> people = requestTable.getValue(eleid);
        for (Person person : people) {
            if ((direction == 1 && person.getFromFloor() > currentFloor) ||
                    (direction == -1 && person.getFromFloor() < currentFloor)) {
                return true;
            }
        }
        return false;
    }

    private boolean hasSameDirectionRequest(int floor, int direction, int nownum, int eleid) {
        if (nownum >= 6) {
            return false;
        }
        if (!requestTable.findPerson(floor, eleid, direction)) {
            return false;
        }
        return true;
    }

}
