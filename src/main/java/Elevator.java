/*
 * Runs one elevator car as a thread that repeatedly asks its Strategy what to do and then acts on
 * the advice. The advice is chosen under the shared RequestTable lock, and the thread also waits
 * there when idle. Moving, opening and the 400 ms sleeps happen outside that lock. Boarding takes
 * people from the table's set for this car's id and deletes them from it, and they ride in
 * destinations until their target floor.
 */
import com.oocourse.elevator1.TimableOutput;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;

public class Elevator extends Thread {
    private int eleid;
    /**
     * Passengers currently aboard; boarding stops once this reaches 6.
     */
    private int nowNum;
    private int nowFloor;
    private int direction;                                  //表示电梯的朝向  1 向上 -1 向下
    private boolean isEnd = false;
    private boolean isOpen = false;
    private HashSet<Person> destinations;
    private RequestTable requestTable;
    private Strategy strategy;

    public Elevator(int eleid, RequestTable requestTable) {
        this.eleid = eleid;
        this.nowNum = 0;
        // Starts at number 5, which ChangeFloor prints as F1.
        this.nowFloor = 5;
        this.direction = 1;
        this.destinations = new HashSet<>();
        this.requestTable = requestTable;
        this.strategy = new Strategy(requestTable);
    }

    @Override
    public void run() {
        try {
            while (true) {
                Advice advice;
                synchronized (requestTable) {
                    // Deciding and waiting under the same lock means a notify from putRequest,
                    // delRequest or setEnd cannot fall between the check and the wait.
                    advice = this.strategy.getAdvice(this.nowFloor, this.nowNum, this.direction, this.destinations, this.eleid);//Strategy返回一个建议
                    if (advice == Advice.OVER) {
                        break;
                    } else if (advice == Advice.WAIT) {
                        requestTable.wait();
                    }
                }
                // Acting after the lock is released lets other cars and the input side use the
                // table during the sleeps.
                if (advice == Advice.REVERSE) {
                    direction *= (-1);
                } else if (advice == Advice.MOVE) {
                    move();
                } else if (advice == Advice.OPEN) {
                    openandclose();
                }
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag and ends the thread.
            Thread.currentThread().interrupt();
        }
    }

    public void move() {
        this.nowFloor += this.direction;
        try {
            sleep(400);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        TimableOutput.println(String.format("ARRIVE-%s-%s",ChangeFloor.toString(this.nowFloor),this.eleid));
    }

    public void openandclose() {
        TimableOutput.println(String.format("OPEN-%s-%s",ChangeFloor.toString(this.nowFloor),this.eleid));
        HashSet<Person> staypeople = new HashSet<>();
        // Anyone whose target is this floor leaves, and the rest are carried over into staypeople.
        for (Person person : this.destinations) {
            if (person.getToFloor() == this.nowFloor) {
                TimableOutput.println(String.format("OUT-%s-%s-%s",person.getId(),ChangeFloor.toString(this.nowFloor),this.eleid));
                this.nowNum--;
            } else {
                staypeople.add(person);
            }
        }
        ArrayList<Person> waitingPeople = new ArrayList<>();                    //本层等待且与电梯同方向的请求
        // The table's set is read under its lock, since input may add to it at any time.
        synchronized (this.requestTable) {
            for (Person person : this.requestTable.getValue(this.eleid)) {
                // Only people heading the car's current way qualify, the same test findPerson
                // uses, so someone here going the other way stays in the table.
                if (person.getFromFloor() == this.nowFloor &&
                        ((this.direction == 1 && person.getToFloor() > this.nowFloor) ||
                                (this.direction == -1 && person.getToFloor() < this.nowFloor))) {
                    waitingPeople.add(person);
                }
                //优先级
                waitingPeople.sort(Comparator.comparingInt(Person::getPriority).reversed());
            }
        }
        Iterator<Person> iterator = waitingPeople.iterator();
        // Boards in descending priority until 6 are aboard: with 4 aboard and waiters of priority
        // 10, 50 and 30, those with 50 and 30 board and the one with 10 stays waiting.
        while (iterator.hasNext() && this.nowNum < 6) {
            Person person = iterator.next();
            staypeople.add(person);
            TimableOutput.println(String.format("IN-%s-%s-%s",person.getId(),ChangeFloor.toString(this.nowFloor),this.eleid));
            this.nowNum++;
            // Removing boarders from the table keeps Strategy from opening for them again.
            requestTable.delRequest(this.eleid, person.getId());
        }
        // The destinations set is replaced with the people who stayed plus the new boarders.
        synchronized (this.destinations) {
            this.destinations.clear();
            this.destinations.addAll(staypeople);
        }
        try {
            sleep(400);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        TimableOutput.println(String.format("CLOSE-%s-%s",ChangeFloor.toString(this.nowFloor),this.eleid));
    }
}
