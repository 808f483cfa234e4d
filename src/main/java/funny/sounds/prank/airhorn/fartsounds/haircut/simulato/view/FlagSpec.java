/*
 * SpecBase subclass whose constructor only fills the inherited unit and flag fields.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public class FlagSpec extends SpecBase {
   public FlagSpec(AdUnit unit, boolean flag) {
      this.unit = unit;
      this.flag = flag;
   }
}
