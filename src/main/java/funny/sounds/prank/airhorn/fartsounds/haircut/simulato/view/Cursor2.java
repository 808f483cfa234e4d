/*
 * Abstract position over data of type Array; advance moves any cursor forward by exactly one
 * position.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public  abstract class Cursor2 <Array> {

  public static void advance(Cursor2 cursor) {
    cursor.setPosition(cursor.getPosition() + 1);
  }

   public abstract int getPosition();

   public abstract void setPosition(int position);

   public abstract Array getData();
}
