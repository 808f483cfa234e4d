/*
 * Creates the protobuf schema object for a given message class.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface SchemaFactory
{
     <T> com.google.protobuf.v<T> createSchema(final Class<T> type);
}
