/*
 * Creates six elevator threads that share one RequestTable, starts them, then blocks on the table
 * until its end flag is set. Requests carry their own elevator id, so it assigns none.
 */
import java.util.HashMap;

public class Scheduler extends Thread {
    private final RequestTable requestTable;
    private final HashMap<Integer, Elevator> elevatorMap;

    public Scheduler(RequestTable requestTable) {
        this.requestTable = requestTable;
        this.elevatorMap = new HashMap<>();
        for (int i = 1; i <= 6; i++) {
            Elevator elevator = new Elevator(i, requestTable);
            elevatorMap.put(i, elevator);
        }
    }

    @Override
    public void run() {
        //start 6 ele threads
        for (Elevator elevator : this.elevatorMap.values()) {
            elevator.start();
        }
        while (true) {
            synchronized (requestTable) {
                // Checking the flag and waiting under the table lock keeps the notifyAll from
                // setEnd from being missed.
                if (requestTable.isEnd()) {
                    break;
                } else {
                    try {
                        requestTable.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
        }
    }
}
