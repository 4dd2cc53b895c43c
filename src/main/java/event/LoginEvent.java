package event;

/**
 * Event-bus payload for the outcome of a login: code 1 logged in, code 2 the login failed.
 */
public class LoginEvent {

    public final int code;

    public LoginEvent(int code) {
        this.code = code;
    }
}
