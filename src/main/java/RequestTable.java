/*
 * Holds the waiting people for each elevator id from 1 to 6 plus an end flag, as the one monitor
 * that the input side, the Scheduler and every Elevator share. Every method is synchronized, and
 * each change calls notifyAll so threads waiting on this object check their state again.
 */
import com.oocourse.elevator1.PersonRequest;

import java.util.HashMap;
import java.util.HashSet;

public class RequestTable {
    private boolean endTag = false;
    private HashMap<Integer, HashSet<Person>> requestMap;
    private int requestNum;

    public RequestTable() {
        this.requestMap = new HashMap<>();
        // Only ids 1 to 6 get a set, so callers must pass one of those ids.
        for (int i = 1; i <= 6; i++) {
            requestMap.put(i, new HashSet<>());
        }
        this.requestNum = 0;
    }

    public synchronized void putRequest(PersonRequest personRequest) {
        // Wraps the request in a Person and files it under the elevator id the request names.
        Person person = new Person(personRequest.getPersonId(), personRequest.getFromFloor(),
                personRequest.getToFloor(), personRequest.getPriority(), personRequest.getElevatorId());
        HashSet<Person> persons = requestMap.get(personRequest.getElevatorId());
        persons.add(person);
        requestMap.put(personRequest.getElevatorId(), persons);
        this.requestNum++;
        notifyAll();
    }

    public synchronized void delRequest(int eleid, int id)
    {
        HashSet<Person> personSet = requestMap.get(eleid);
        Person targetPerson = null;
        // 遍历 personSet，找到 personId 等于 id 的 Person 对象
        for (Person person : personSet) {
            if (person.getId() == id) {
                targetPerson = person;
                break;  // 找到目标，跳出循环
            }
        }
        if (targetPerson != null) {
            // 从 personSet 中移除该 Person 对象
            personSet.remove(targetPerson);
            // 更新 requestMap 中的 personSet
            requestMap.put(targetPerson.getElevatorId(), personSet);
            // 更新请求的数量
            this.requestNum--;
        } else {
            System.out.println("Person with ID " + id + " not found in elevator " + eleid);
        }
        // Runs whether or not the person was found, so waiters check again either way.
        notifyAll();
    }

    public synchronized void setEnd() {
        this.endTag = true;
        // Wakes every waiter so that idle elevators and the Scheduler see the end flag.
        notifyAll();
    }

    public synchronized boolean isEnd() {
        return this.endTag;
    }

    /**
     * True only when no elevator has anyone waiting; Strategy pairs it with isEnd to let an
     * elevator stop.
     */
    public synchronized boolean isEmpty() {
        for (HashSet<Person> personSet : requestMap.values()) {
            if (!personSet.isEmpty()) {
                return false;
            }
        }
        return true;

    }

    public synchronized boolean findPerson(int floor, int eleid, int dirc) {
        if (!requestMap.containsKey(eleid)) {
            // 如果 requestMap 中不存在该电梯的请求集合，返回 false
            return false;
        }
        HashSet<Person> persons = requestMap.get(eleid);
        for (Person person : persons) {
            // Matches people waiting on this floor whose target lies in direction dirc; a dirc
            // other than 1 or -1 never matches.
            if (person.getFromFloor() == floor &&
                    ((dirc == 1 && person.getToFloor() > floor) || (dirc == -1 && person.getToFloor() < floor))) {
                // 找到等待同方向电梯的！
                return true;
            }
        }
        // 没有找到等待同方向电梯的请求
        return false;
    }

    public synchronized HashSet<Person> getValue(int eleid) {
        // Returns the map's own set, which callers iterate while holding this object's lock, as
        // Elevator does.
        return this.requestMap.get(eleid);
    }
}
