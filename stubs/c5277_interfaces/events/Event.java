// Gateway stand-in: events.
package c5277_interfaces.events;

public class Event {
}
