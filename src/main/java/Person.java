/**
 * Holds one passenger's id, priority, elevator number and two floor numbers, with each field set
 * only in the constructor and read only through getters. It overrides neither equals nor hashCode,
 * so a HashSet of Persons, like the one StrategyTest builds, tells passengers apart by object
 * identity.
 */
public class Person {
    private int id;
    private int fromFloor;
    private int toFloor;
    private int priority;
    private int elevatorId;

    // Floors arrive as names such as "B2" and are kept as numbers 1 to 11.
    public Person(int id, String fromFloor, String toFloor, int priority, int elevatorId) {
        this.id = id;
        this.fromFloor = ChangeFloor.toNumber(fromFloor);
        this.toFloor = ChangeFloor.toNumber(toFloor);
        this.priority = priority;
        this.elevatorId = elevatorId;
    }

    public int getId() {
        return id;
    }

    public int getFromFloor() {
        return fromFloor;
    }

    public int getToFloor() {
        return toFloor;
    }

    public int getPriority() {
        return priority;
    }

    public int getElevatorId() {
        return elevatorId;
    }
}
