/*
 * Contract for an object cache: look up by class and size, store, peek, clear and evict down to a
 * size.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface ObjectCache {

    Object get(Class c, int varargsSize);

    <T> void put(T obj);

    Object peek();

    void clear();

    void evict(int prefSize);
}
