/*
 * Starts the output clock, starts a Scheduler thread on a shared RequestTable, then puts each
 * request read from standard input into that table and calls setEnd once input runs out.
 */
import com.oocourse.elevator1.ElevatorInput;
import com.oocourse.elevator1.PersonRequest;
import com.oocourse.elevator1.TimableOutput;

public class Main {
    public static void main(String[] args) {
        TimableOutput.initStartTimestamp();
        RequestTable requestTable = new RequestTable();
        new Scheduler(requestTable).start();
        ElevatorInput elevatorInput = new ElevatorInput(System.in);
        PersonRequest request;
        while ((request = elevatorInput.nextPersonRequest()) != null) {
            requestTable.putRequest(request);
        }
        requestTable.setEnd();
    }
}
