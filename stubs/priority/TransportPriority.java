// Stand-in for the transport runtime's Priority.
package priority;

public enum TransportPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
