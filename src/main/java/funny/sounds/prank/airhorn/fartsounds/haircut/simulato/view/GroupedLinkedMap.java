/*
 * Keeps a list of values per key, with the keys linked in a circular list around a sentinel head,
 * so removeLast draws from the key that get touched least recently. get moves its key to the
 * front, put adds new keys at the back, and removeLast works backward, dropping keys it finds
 * empty. When a key equal to a mapped one is passed in, offer() is called on the passed instance
 * and the mapped one stays.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupedLinkedMap<K extends Poolable, V> {
    public final Node<K, V> head = new Node<>();
    public final HashMap keyToNode = new HashMap<>();

    @Nullable
    public final V get(K key) {
        // A miss still links a node, leaving an empty entry for removeLast to drop.
        Node node = (Node)this.keyToNode.get(key);
        if (node == null) {
            node = new Node<>(key);
            this.keyToNode.put(key, node);
        } else {
            key.offer();
        }

        // unlink the node and move it to the front of the list
        Node prev = node.prev;
        // Unlinks the node, which does nothing for a new self-linked node, then splices it in
        // right after head.
        prev.next = node.next;
        node.next.prev = prev;
        (node.next = (node.prev = this.head).next).prev = node;
        node.prev.next = node;
        ArrayList values = node.values;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }

        Object value;
        // Values leave from the end, so the last one put for a key comes out first; an empty list
        // gives null.
        if (size > 0) {
            ArrayList nodeValues = node.values;
            size--;
            value = nodeValues.remove(size);
        } else {
            value = null;
        }
        return (V)value;
    }

    public final void put(K key, V value) {
        Node node = (Node)this.keyToNode.get(key);
        if (node == null) {
            node = new Node<>(key);
            // New keys go just before head, at the back, while get moves keys to the front.
            Node prev = node.prev;
            prev.next = node.next;
            node.next.prev = prev;
            Node<K, V> head = this.head;
            node.prev = head.prev;
            node.next = head;
            head.prev = node;
            node.prev.next = node;
            this.keyToNode.put(key, node);
        } else {
            key.offer();
        }

        if (node.values == null) {
            node.values = new ArrayList<>();
        }

        node.values.add(value);
    }

    @Nullable
    public final V removeLast() {
        // Each empty node is unlinked, removed from the map and its key offered. last keeps its
        // own prev after unlinking, so the walk goes on to the earlier node.
        Node last = this.head.prev;
        while (true) {
            boolean atHead = last.equals(this.head);
            Object value = null;
            if (atHead) {
                return null;
            }

            ArrayList values = last.values;
            int size;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }

            if (size > 0) {
                ArrayList nodeValues = last.values;
                size--;
                value = nodeValues.remove(size);
            }

            if (value != null) {
                return (V)value;
            }

            Node prev = last.prev;
            prev.next = last.next;
            last.next.prev = prev;
            this.keyToNode.remove(last.key);
            ((Poolable)last.key).offer();
            last = last.prev;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
        Node current = this.head.next;
        boolean hasEntries = false;

        for (; !current.equals(this.head); current = current.next) {
            hasEntries = true;
            builder.append('{');
            builder.append(current.key);
            builder.append(':');
            ArrayList values = current.values;
            builder.append(values != null ? values.size() : 0);
            builder.append("}, ");
        }

        if (hasEntries) {
            // Drops the trailing comma and space, giving for example GroupedLinkedMap( {k:2} ).
            builder.delete(builder.length() - 2, builder.length());
        }

        return builder.append(" )").toString();
    }

    /**
     * The no-arg constructor makes the null-keyed sentinel; put creates values when it is first
     * needed.
     */
    public static final class Node<K, V> {
        public ArrayList values;
        public Node<K, V> prev = this;
        public Node<K, V> next = this;
        public final K key;

        public Node() {
            this(null);
        }

        public Node(K key) {
            this.key = key;
        }
    }
}
