/*
 * The base of all sections: subclasses supply the children, the initial state and the state copy.
 * makeCopy returns a shallow clone whatever deep says.
 */
package app.core;

public abstract class Section extends ComponentInstance implements Cloneable {
    public final String name;

    protected Section(String name) {
        this.name = name;
    }

    public abstract SectionChildren buildChildren(ComponentScope scope);

    public abstract void initState(ComponentScope scope);

    public abstract void copyState(StateContainer from, StateContainer to);

    public abstract StateContainer getStateContainer();

    public Section makeCopy(boolean deep) {
        try {
            return (Section) clone();
        } catch (CloneNotSupportedException e) {
            // Not reached, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    /**
     * Compares identity only, so two equal sections built separately are not equivalent.
     */
    public boolean isEquivalentTo(Section other) {
        return this == other;
    }
}
