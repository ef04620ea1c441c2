package app.event;

import org.greenrobot.eventbus.EventBus;

/**
 * EventPoster 用于发送 EventMessage 消息
 */
public class EventPoster {

    /**
     * 发送 EventMessage 类消息
     *
     * @param message 要发送的消息
     */
    public static void post2(EventMessage message) {
        // Uses the process-wide default EventBus, so subscribers must register on that same
        // instance to receive it.
        EventBus.getDefault().post(message);
    }
}
