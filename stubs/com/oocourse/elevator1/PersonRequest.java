// Stand-in for the course's I/O package, which no registry serves: one passenger's request.
package com.oocourse.elevator1;

public class PersonRequest {
    private final int personId;
    private final String fromFloor;
    private final String toFloor;
    private final int priority;
    private final int elevatorId;

    public PersonRequest(int personId, String fromFloor, String toFloor, int priority, int elevatorId) {
        this.personId = personId;
        this.fromFloor = fromFloor;
        this.toFloor = toFloor;
        this.priority = priority;
        this.elevatorId = elevatorId;
    }

    public int getPersonId() {
        return personId;
    }

    public String getFromFloor() {
        return fromFloor;
    }

    public String getToFloor() {
        return toFloor;
    }

    public int getPriority() {
        return priority;
    }

    public int getElevatorId() {
        return elevatorId;
    }
}
