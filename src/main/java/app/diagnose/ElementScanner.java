package app.diagnose;

import java.util.Enumeration;

/**
 * Passes the message to the registered checkers in order, stopping at the first that handles it.
 */
public class ElementScanner implements Handler2 {
    @Override
    public boolean handle(CloudMessage query) {
        // Checkers that are null are skipped.
        Enumeration<Checker> iterator = Globals.getInstance().checkers.elements();

        if (iterator != null){
            Checker checker = null;
            while(iterator.hasMoreElements()) {
                checker = iterator.nextElement();
                if (checker != null) {
                    // Dispatches a completion event for the command only when a checker handles
                    // it.
                    if(checker.check(query)){
                        EventDispatcher.dispatch(new Event(0L, false, query.commandId, null));
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
