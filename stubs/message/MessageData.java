// Stand-in for androidx.webkit's WebMessageCompat: a string (dataType 0) or ArrayBuffer (1) message and its ports.
package message;

import port.MessagePortAdapter;

public class MessageData {
    public final Object data;
    public final int dataType;
    public final MessagePortAdapter[] ports;

    public MessageData(String data, MessagePortAdapter[] ports) {
        this.data = data;
        this.dataType = 0;
        this.ports = ports;
    }

    public MessageData(byte[] data, MessagePortAdapter[] ports) {
        this.data = data;
        this.dataType = 1;
        this.ports = ports;
    }
}
