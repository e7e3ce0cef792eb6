package idea.bluetooth.hokm;

/**
 * Declares no members, so it holds no state and runs nothing.
 */
public class help {
}
