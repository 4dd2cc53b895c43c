/*
 * Generic marker interface with no methods; implementing it adds no behavior.
 */
package app.keyframe;

public interface AnimatableValue<T> {

}
