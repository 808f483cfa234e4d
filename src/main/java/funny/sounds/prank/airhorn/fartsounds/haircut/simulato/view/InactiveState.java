/*
 * Job state that is never active and only carries the completed job it came from; toString uses
 * Object's default text.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class InactiveState implements JobState
{
    public final CompletedJob source;
    
    public InactiveState(final CompletedJob source) {
        this.source = source;
    }
    
    @Override
    public final CompletedJob getSource() {
        return this.source;
    }
    
    @Override
    public final boolean isActive() {
        return false;
    }
    
    @Override
    public final String toString() {
        return super.toString();
    }
}
