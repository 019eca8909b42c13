/*
 * Maps an XML document whose root is a propertyWrapper element onto Java objects, reading and
 * writing straight through the XmlBeans store instead of keeping values in fields. The outer class
 * reaches that root element. The nested class exposes ten repeating child element lists, each
 * keyed by its own QName, plus an unqualified name attribute. Every accessor except the
 * whole-array and item setters locks monitor() and calls check_orphaned before touching
 * get_store(), so a single read or edit sees one consistent tree. Grow a list with addNew or
 * insertNew before writing to an index, because the item setters never append.
 */
package com.bea.wsrp.wlp.extensions.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one propertyWrapper(@urn:bea:wsrp:ext:v11:types) element.
 *
 * This is a complex type.
 */
public class PropertyWrapperDocumentImpl extends XmlComplexContentImpl implements com.bea.wsrp.wlp.extensions.PropertyWrapperDocument
{
    /**
     * Fixed serial identifier. The class declares no instance fields, so all of its XML content
     * lives in the store rather than in this object.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type that the type system resolved for this document and passes it to
     * the base class, which keeps it as this instance's type.
     */
    public PropertyWrapperDocumentImpl(SchemaType sType)
    {
        // Nothing else is set up here. Every later element access goes through get_store(), so an
        // instance is only useful once it is attached to a store.
        super(sType);
    }
    
    /**
     * Namespace and local name of the root element. Every lookup and append in the outer class
     * uses this one QName, so an element with the same local name in another namespace is never
     * matched.
     */
    private static final QName PROPERTY_WRAPPER_QNAME = new QName("urn:bea:wsrp:ext:v11:types", "propertyWrapper");
    
    /**
     * Gets the "propertyWrapper" element
     */
    public com.bea.wsrp.wlp.extensions.PropertyWrapperDocument.PropertyWrapper getPropertyWrapper()
    {
        // Lock on monitor() so this lookup cannot interleave with another thread editing the same
        // document tree through a sibling object.
        synchronized (monitor())
        {
            // Stops here with an exception if this object is no longer attached to its store,
            // before any read is tried.
            check_orphaned();
            com.bea.wsrp.wlp.extensions.PropertyWrapperDocument.PropertyWrapper target = null;
            // Index 0 asks for the first propertyWrapper child. The cast relies on the store
            // building child objects of the Java type that the schema maps to this element.
            target = (com.bea.wsrp.wlp.extensions.PropertyWrapperDocument.PropertyWrapper)get_store().find_element_user(PROPERTY_WRAPPER_QNAME, 0);
            // A document with no root element yet reads as null here, rather than as an
            // IndexOutOfBoundsException like the indexed getters of the nested class.
            if (target == null)
            {
                return null;
            }
            // The object returned is live: changes made through it alter this document directly,
            // with no need to set it back.
            return target;
        }
    }
    
    /**
     * Sets the "propertyWrapper" element
     */
    public void setPropertyWrapper(com.bea.wsrp.wlp.extensions.PropertyWrapperDocument.PropertyWrapper propertyWrapper)
    {
        // The singleton setter mode: it overwrites the first propertyWrapper, or creates
        // one when none exists. This method has no synchronized block of its own; the locking and
        // orphan check are left to the helper.
        generatedSetterHelperImpl(propertyWrapper, PROPERTY_WRAPPER_QNAME, 0, KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "propertyWrapper" element
     */
    public com.bea.wsrp.wlp.extensions.PropertyWrapperDocument.PropertyWrapper addNewPropertyWrapper()
    {
        // Appending changes the child list that other threads may be reading, so it takes the same
        // lock as the getter.
        synchronized (monitor())
        {
            // An append on a detached object would have no store to write to, so the orphan check
            // runs first.
            check_orphaned();
            com.bea.wsrp.wlp.extensions.PropertyWrapperDocument.PropertyWrapper target = null;
            // add_element_user appends a new empty propertyWrapper without first looking for an
            // existing one, unlike the singleton mode used by setPropertyWrapper.
            target = (com.bea.wsrp.wlp.extensions.PropertyWrapperDocument.PropertyWrapper)get_store().add_element_user(PROPERTY_WRAPPER_QNAME);
            // Fill in the returned wrapper in place. It is already part of the document, so no
            // separate set call is needed.
            return target;
        }
    }
    /**
     * An XML propertyWrapper(@urn:bea:wsrp:ext:v11:types).
     *
     * This is a complex type.
     */
    public static class PropertyWrapperImpl extends XmlComplexContentImpl implements com.bea.wsrp.wlp.extensions.PropertyWrapperDocument.PropertyWrapper
    {
        /**
         * Same fixed serial identifier pattern as the outer class. This nested type also keeps its
         * content in the store, not in fields.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Called with the schema type for propertyWrapper content. Instances are made by the store
         * when it materialises a child element, not by callers directly.
         */
        public PropertyWrapperImpl(SchemaType sType)
        {
            // Delegates the type to the base class; no fields of its own are initialised.
            super(sType);
        }
        
        /**
         * Each element QName below keys one child list in the store. The lists are independent, so
         * counts, indexes and removals on one list never shift another.
         */
        private static final QName STRING_PROPERTY_QNAME = new QName("urn:bea:wsrp:ext:v11:types", "stringProperty");
        private static final QName LONG_PROPERTY_QNAME = new QName("urn:bea:wsrp:ext:v11:types", "longProperty");
        /**
         * XML names are case-sensitive, so LongProperty is a separate element from longProperty.
         * It has its own list, its own accessors with a 2 suffix, and its own Java type from
         * LongPropertyDocument2.
         */
        private static final QName LONG_PROPERTY2_QNAME = new QName("urn:bea:wsrp:ext:v11:types", "LongProperty");
        private static final QName DOUBLE_PROPERTY_QNAME = new QName("urn:bea:wsrp:ext:v11:types", "doubleProperty");
        /**
         * DoubleProperty, with a capital D, is likewise its own list, distinct from
         * doubleProperty, and is typed through DoublePropertyDocument2.
         */
        private static final QName DOUBLE_PROPERTY2_QNAME = new QName("urn:bea:wsrp:ext:v11:types", "DoubleProperty");
        private static final QName BOOLEAN_PROPERTY_QNAME = new QName("urn:bea:wsrp:ext:v11:types", "booleanProperty");
        /**
         * BooleanProperty with a capital B is kept apart from booleanProperty and is handled by
         * the methods ending in 2.
         */
        private static final QName BOOLEAN_PROPERTY2_QNAME = new QName("urn:bea:wsrp:ext:v11:types", "BooleanProperty");
        private static final QName DATE_TIME_PROPERTY_QNAME = new QName("urn:bea:wsrp:ext:v11:types", "dateTimeProperty");
        /**
         * DateTimeProperty, capitalised, forms a fourth case-variant pair with dateTimeProperty.
         * Mixing the two QNames would read or edit the wrong list.
         */
        private static final QName DATE_TIME_PROPERTY2_QNAME = new QName("urn:bea:wsrp:ext:v11:types", "DateTimeProperty");
        /**
         * emptyListProperty has no case-variant twin, so its methods carry no 2 suffix.
         */
        private static final QName EMPTY_LIST_PROPERTY_QNAME = new QName("urn:bea:wsrp:ext:v11:types", "emptyListProperty");
        /**
         * The empty namespace URI makes name an unqualified attribute. A name attribute written
         * with a namespace prefix would not match this QName.
         */
        private static final QName NAME_QNAME = new QName("", "name");
        
        /**
         * Gets array of all "stringProperty" elements
         */
        public com.bea.wsrp.wlp.extensions.StringPropertyDocument.StringProperty[] getStringPropertyArray()
        {
            // The lock keeps the list from changing while it is copied out, so the array reflects
            // one moment of the tree.
            synchronized (monitor())
            {
                check_orphaned();
                // Scratch list that the store fills, in document order, with every stringProperty
                // child of this element.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(STRING_PROPERTY_QNAME, targetList);
                // The array is sized from the list, so an element with no stringProperty children
                // returns a zero-length array, never null. With three children the length is 3.
                com.bea.wsrp.wlp.extensions.StringPropertyDocument.StringProperty[] result = new com.bea.wsrp.wlp.extensions.StringPropertyDocument.StringProperty[targetList.size()];
                // toArray fills result in place because its length already equals the list size.
                // The array is a snapshot, but each entry is still a live element of the tree.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "stringProperty" element
         */
        public com.bea.wsrp.wlp.extensions.StringPropertyDocument.StringProperty getStringPropertyArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.StringPropertyDocument.StringProperty target = null;
                // Index i counts only stringProperty children, starting at 0, and skips siblings
                // with any other name.
                target = (com.bea.wsrp.wlp.extensions.StringPropertyDocument.StringProperty)get_store().find_element_user(STRING_PROPERTY_QNAME, i);
                // Nothing at i means i is past the end. For example, with two stringProperty
                // children, i = 2 finds nothing and the call throws.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "stringProperty" element
         */
        public int sizeOfStringPropertyArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only stringProperty children. Valid indexes for the get, set and remove
                // methods run from 0 to this value minus one, and insertNew also accepts the count
                // itself.
                return get_store().count_elements(STRING_PROPERTY_QNAME);
            }
        }
        
        /**
         * Sets array of all "stringProperty" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setStringPropertyArray(com.bea.wsrp.wlp.extensions.StringPropertyDocument.StringProperty[] stringPropertyArray)
        {
            // Only the orphan check runs here. arraySetterHelper then makes the stringProperty
            // list match the given array outside any lock in this method, so another thread may
            // see the list part-way through the change.
            check_orphaned();
            arraySetterHelper(stringPropertyArray, STRING_PROPERTY_QNAME);
        }
        
        /**
         * Sets ith "stringProperty" element
         */
        public void setStringPropertyArray(int i, com.bea.wsrp.wlp.extensions.StringPropertyDocument.StringProperty stringProperty)
        {
            // The array-item setter mode: the stringProperty at index i must already exist, and
            // this call never appends. To grow the list, call addNewStringProperty or
            // insertNewStringProperty first.
            generatedSetterHelperImpl(stringProperty, STRING_PROPERTY_QNAME, i, KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "stringProperty" element
         */
        public com.bea.wsrp.wlp.extensions.StringPropertyDocument.StringProperty insertNewStringProperty(int i)
        {
            // Inserting shifts existing children, so it holds the lock for the whole change.
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.StringPropertyDocument.StringProperty target = null;
                // The new empty element goes in at position i among the stringProperty children,
                // and the one previously at i moves up. With [a, b], i = 1 gives [a, new, b].
                target = (com.bea.wsrp.wlp.extensions.StringPropertyDocument.StringProperty)get_store().insert_element_user(STRING_PROPERTY_QNAME, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "stringProperty" element
         */
        public com.bea.wsrp.wlp.extensions.StringPropertyDocument.StringProperty addNewStringProperty()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.StringPropertyDocument.StringProperty target = null;
                // add_element_user places the new empty stringProperty after the last existing
                // one. Its index afterwards equals the count before the call.
                target = (com.bea.wsrp.wlp.extensions.StringPropertyDocument.StringProperty)get_store().add_element_user(STRING_PROPERTY_QNAME);
                return target;
            }
        }
        
        /**
         * Removes the ith "stringProperty" element
         */
        public void removeStringProperty(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later stringProperty children move down one place. Removing i = 0 from [a, b, c]
                // leaves [b, c], with b now at index 0, so cached indexes go stale.
                get_store().remove_element(STRING_PROPERTY_QNAME, i);
            }
        }
        
        /**
         * Gets array of all "longProperty" elements
         */
        public com.bea.wsrp.wlp.extensions.LongPropertyDocument.LongProperty[] getLongPropertyArray()
        {
            // Same snapshot approach as for stringProperty, over the longProperty list only.
            synchronized (monitor())
            {
                check_orphaned();
                // Gathers longProperty children in document order. LongProperty children are not
                // included, since they have a different QName.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(LONG_PROPERTY_QNAME, targetList);
                // An empty result means no longProperty children exist. It is never null.
                com.bea.wsrp.wlp.extensions.LongPropertyDocument.LongProperty[] result = new com.bea.wsrp.wlp.extensions.LongPropertyDocument.LongProperty[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "longProperty" element
         */
        public com.bea.wsrp.wlp.extensions.LongPropertyDocument.LongProperty getLongPropertyArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.LongPropertyDocument.LongProperty target = null;
                // Looks up the i-th longProperty, counting from 0 within that list alone.
                target = (com.bea.wsrp.wlp.extensions.LongPropertyDocument.LongProperty)get_store().find_element_user(LONG_PROPERTY_QNAME, i);
                // A missing child at i becomes an IndexOutOfBoundsException instead of a null
                // return.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "longProperty" element
         */
        public int sizeOfLongPropertyArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Returns the size of the longProperty list only. Elements named LongProperty are
                // counted by sizeOfLongProperty2Array.
                return get_store().count_elements(LONG_PROPERTY_QNAME);
            }
        }
        
        /**
         * Sets array of all "longProperty" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setLongPropertyArray(com.bea.wsrp.wlp.extensions.LongPropertyDocument.LongProperty[] longPropertyArray)
        {
            // Checks attachment, then replaces the whole longProperty list without holding
            // monitor() here, so concurrent readers can observe an intermediate state.
            check_orphaned();
            arraySetterHelper(longPropertyArray, LONG_PROPERTY_QNAME);
        }
        
        /**
         * Sets ith "longProperty" element
         */
        public void setLongPropertyArray(int i, com.bea.wsrp.wlp.extensions.LongPropertyDocument.LongProperty longProperty)
        {
            // Array-item mode: the longProperty at i must already exist, and nothing is appended.
            generatedSetterHelperImpl(longProperty, LONG_PROPERTY_QNAME, i, KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "longProperty" element
         */
        public com.bea.wsrp.wlp.extensions.LongPropertyDocument.LongProperty insertNewLongProperty(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.LongPropertyDocument.LongProperty target = null;
                // insert_element_user places the new longProperty at index i and shifts the rest
                // up by one.
                target = (com.bea.wsrp.wlp.extensions.LongPropertyDocument.LongProperty)get_store().insert_element_user(LONG_PROPERTY_QNAME, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "longProperty" element
         */
        public com.bea.wsrp.wlp.extensions.LongPropertyDocument.LongProperty addNewLongProperty()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.LongPropertyDocument.LongProperty target = null;
                // Appends at the end of the longProperty list. Call this before the indexed setter
                // when the list needs to grow.
                target = (com.bea.wsrp.wlp.extensions.LongPropertyDocument.LongProperty)get_store().add_element_user(LONG_PROPERTY_QNAME);
                return target;
            }
        }
        
        /**
         * Removes the ith "longProperty" element
         */
        public void removeLongProperty(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the i-th longProperty. Other lists, including LongProperty, keep
                // their indexes.
                get_store().remove_element(LONG_PROPERTY_QNAME, i);
            }
        }
        
        /**
         * Gets array of all "LongProperty" elements
         */
        public com.bea.wsrp.wlp.extensions.LongPropertyDocument2.LongProperty[] getLongProperty2Array()
        {
            // Takes the lock before copying the LongProperty list out.
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Uses LONG_PROPERTY2_QNAME, so this collects the capitalised LongProperty
                // elements and leaves longProperty alone.
                get_store().find_all_element_users(LONG_PROPERTY2_QNAME, targetList);
                // The array's element type comes from LongPropertyDocument2, matching the objects
                // the store creates for this QName.
                com.bea.wsrp.wlp.extensions.LongPropertyDocument2.LongProperty[] result = new com.bea.wsrp.wlp.extensions.LongPropertyDocument2.LongProperty[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "LongProperty" element
         */
        public com.bea.wsrp.wlp.extensions.LongPropertyDocument2.LongProperty getLongProperty2Array(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.LongPropertyDocument2.LongProperty target = null;
                // Indexes within the LongProperty list alone, from 0.
                target = (com.bea.wsrp.wlp.extensions.LongPropertyDocument2.LongProperty)get_store().find_element_user(LONG_PROPERTY2_QNAME, i);
                // Out-of-range indexes throw rather than return null. With an empty list every i
                // throws.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "LongProperty" element
         */
        public int sizeOfLongProperty2Array()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The count covers only capitalised LongProperty children.
                return get_store().count_elements(LONG_PROPERTY2_QNAME);
            }
        }
        
        /**
         * Sets array of all "LongProperty" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setLongProperty2Array(com.bea.wsrp.wlp.extensions.LongPropertyDocument2.LongProperty[] longProperty2Array)
        {
            // As with the other array setters, the replacement runs after the orphan check but
            // outside this method's lock.
            check_orphaned();
            arraySetterHelper(longProperty2Array, LONG_PROPERTY2_QNAME);
        }
        
        /**
         * Sets ith "LongProperty" element
         */
        public void setLongProperty2Array(int i, com.bea.wsrp.wlp.extensions.LongPropertyDocument2.LongProperty longProperty2)
        {
            // Array-item mode: element i must already exist in the LongProperty list.
            generatedSetterHelperImpl(longProperty2, LONG_PROPERTY2_QNAME, i, KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "LongProperty" element
         */
        public com.bea.wsrp.wlp.extensions.LongPropertyDocument2.LongProperty insertNewLongProperty2(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.LongPropertyDocument2.LongProperty target = null;
                // Puts a new empty LongProperty at i. For example, with one existing child, i = 0
                // puts the new one first and the old one at index 1.
                target = (com.bea.wsrp.wlp.extensions.LongPropertyDocument2.LongProperty)get_store().insert_element_user(LONG_PROPERTY2_QNAME, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "LongProperty" element
         */
        public com.bea.wsrp.wlp.extensions.LongPropertyDocument2.LongProperty addNewLongProperty2()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.LongPropertyDocument2.LongProperty target = null;
                // Appends to the end of the LongProperty list and returns the new, still empty,
                // element for the caller to fill.
                target = (com.bea.wsrp.wlp.extensions.LongPropertyDocument2.LongProperty)get_store().add_element_user(LONG_PROPERTY2_QNAME);
                return target;
            }
        }
        
        /**
         * Removes the ith "LongProperty" element
         */
        public void removeLongProperty2(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Shifts every later LongProperty down by one index.
                get_store().remove_element(LONG_PROPERTY2_QNAME, i);
            }
        }
        
        /**
         * Gets array of all "doubleProperty" elements
         */
        public com.bea.wsrp.wlp.extensions.DoublePropertyDocument.DoubleProperty[] getDoublePropertyArray()
        {
            // Lock first so the doubleProperty snapshot is taken from a tree that is not being
            // changed.
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Only doubleProperty children are collected. The capitalised DoubleProperty list
                // is read by getDoubleProperty2Array.
                get_store().find_all_element_users(DOUBLE_PROPERTY_QNAME, targetList);
                // A zero-length array results when there are no doubleProperty children.
                com.bea.wsrp.wlp.extensions.DoublePropertyDocument.DoubleProperty[] result = new com.bea.wsrp.wlp.extensions.DoublePropertyDocument.DoubleProperty[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "doubleProperty" element
         */
        public com.bea.wsrp.wlp.extensions.DoublePropertyDocument.DoubleProperty getDoublePropertyArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.DoublePropertyDocument.DoubleProperty target = null;
                // The i-th doubleProperty, counted from 0 among doubleProperty siblings only.
                target = (com.bea.wsrp.wlp.extensions.DoublePropertyDocument.DoubleProperty)get_store().find_element_user(DOUBLE_PROPERTY_QNAME, i);
                // No element at i, so the index is outside the list and the call throws.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "doubleProperty" element
         */
        public int sizeOfDoublePropertyArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only doubleProperty children.
                return get_store().count_elements(DOUBLE_PROPERTY_QNAME);
            }
        }
        
        /**
         * Sets array of all "doubleProperty" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setDoublePropertyArray(com.bea.wsrp.wlp.extensions.DoublePropertyDocument.DoubleProperty[] doublePropertyArray)
        {
            // Replaces the doubleProperty list in one helper call that this method does not wrap
            // in the lock.
            check_orphaned();
            arraySetterHelper(doublePropertyArray, DOUBLE_PROPERTY_QNAME);
        }
        
        /**
         * Sets ith "doubleProperty" element
         */
        public void setDoublePropertyArray(int i, com.bea.wsrp.wlp.extensions.DoublePropertyDocument.DoubleProperty doubleProperty)
        {
            // Array-item mode: element i must already exist.
            generatedSetterHelperImpl(doubleProperty, DOUBLE_PROPERTY_QNAME, i, KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "doubleProperty" element
         */
        public com.bea.wsrp.wlp.extensions.DoublePropertyDocument.DoubleProperty insertNewDoubleProperty(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.DoublePropertyDocument.DoubleProperty target = null;
                // New empty doubleProperty at position i; existing ones from i onward move up one.
                target = (com.bea.wsrp.wlp.extensions.DoublePropertyDocument.DoubleProperty)get_store().insert_element_user(DOUBLE_PROPERTY_QNAME, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "doubleProperty" element
         */
        public com.bea.wsrp.wlp.extensions.DoublePropertyDocument.DoubleProperty addNewDoubleProperty()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.DoublePropertyDocument.DoubleProperty target = null;
                // Appends after the last doubleProperty.
                target = (com.bea.wsrp.wlp.extensions.DoublePropertyDocument.DoubleProperty)get_store().add_element_user(DOUBLE_PROPERTY_QNAME);
                return target;
            }
        }
        
        /**
         * Removes the ith "doubleProperty" element
         */
        public void removeDoubleProperty(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removing shifts later doubleProperty children down, so an index held from
                // earlier may now point to a different element.
                get_store().remove_element(DOUBLE_PROPERTY_QNAME, i);
            }
        }
        
        /**
         * Gets array of all "DoubleProperty" elements
         */
        public com.bea.wsrp.wlp.extensions.DoublePropertyDocument2.DoubleProperty[] getDoubleProperty2Array()
        {
            // Same locked snapshot pattern, applied to the capitalised DoubleProperty list.
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // DOUBLE_PROPERTY2_QNAME matches only DoubleProperty with a capital D.
                get_store().find_all_element_users(DOUBLE_PROPERTY2_QNAME, targetList);
                // The array is typed from DoublePropertyDocument2 to match the stored objects for
                // this QName.
                com.bea.wsrp.wlp.extensions.DoublePropertyDocument2.DoubleProperty[] result = new com.bea.wsrp.wlp.extensions.DoublePropertyDocument2.DoubleProperty[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "DoubleProperty" element
         */
        public com.bea.wsrp.wlp.extensions.DoublePropertyDocument2.DoubleProperty getDoubleProperty2Array(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.DoublePropertyDocument2.DoubleProperty target = null;
                // Looks up the i-th DoubleProperty among its own siblings.
                target = (com.bea.wsrp.wlp.extensions.DoublePropertyDocument2.DoubleProperty)get_store().find_element_user(DOUBLE_PROPERTY2_QNAME, i);
                // Converts a missing index into IndexOutOfBoundsException.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "DoubleProperty" element
         */
        public int sizeOfDoubleProperty2Array()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Size of the DoubleProperty list alone.
                return get_store().count_elements(DOUBLE_PROPERTY2_QNAME);
            }
        }
        
        /**
         * Sets array of all "DoubleProperty" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setDoubleProperty2Array(com.bea.wsrp.wlp.extensions.DoublePropertyDocument2.DoubleProperty[] doubleProperty2Array)
        {
            // Whole-list replacement for DoubleProperty. It is not done under this method's lock.
            check_orphaned();
            arraySetterHelper(doubleProperty2Array, DOUBLE_PROPERTY2_QNAME);
        }
        
        /**
         * Sets ith "DoubleProperty" element
         */
        public void setDoubleProperty2Array(int i, com.bea.wsrp.wlp.extensions.DoublePropertyDocument2.DoubleProperty doubleProperty2)
        {
            // Array-item mode: element i must already exist.
            generatedSetterHelperImpl(doubleProperty2, DOUBLE_PROPERTY2_QNAME, i, KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "DoubleProperty" element
         */
        public com.bea.wsrp.wlp.extensions.DoublePropertyDocument2.DoubleProperty insertNewDoubleProperty2(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.DoublePropertyDocument2.DoubleProperty target = null;
                // Inserts at i and shifts later DoubleProperty elements up. With [a], i = 1
                // appends, giving [a, new].
                target = (com.bea.wsrp.wlp.extensions.DoublePropertyDocument2.DoubleProperty)get_store().insert_element_user(DOUBLE_PROPERTY2_QNAME, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "DoubleProperty" element
         */
        public com.bea.wsrp.wlp.extensions.DoublePropertyDocument2.DoubleProperty addNewDoubleProperty2()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.DoublePropertyDocument2.DoubleProperty target = null;
                // Adds a new empty DoubleProperty at the end.
                target = (com.bea.wsrp.wlp.extensions.DoublePropertyDocument2.DoubleProperty)get_store().add_element_user(DOUBLE_PROPERTY2_QNAME);
                return target;
            }
        }
        
        /**
         * Removes the ith "DoubleProperty" element
         */
        public void removeDoubleProperty2(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the i-th DoubleProperty; the others close the gap.
                get_store().remove_element(DOUBLE_PROPERTY2_QNAME, i);
            }
        }
        
        /**
         * Gets array of all "booleanProperty" elements
         */
        public com.bea.wsrp.wlp.extensions.BooleanPropertyDocument.BooleanProperty[] getBooleanPropertyArray()
        {
            // The lock ensures the booleanProperty list is read in one consistent state.
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Collects booleanProperty children only, in the order they appear in the
                // document.
                get_store().find_all_element_users(BOOLEAN_PROPERTY_QNAME, targetList);
                // Empty input gives an empty array, never null.
                com.bea.wsrp.wlp.extensions.BooleanPropertyDocument.BooleanProperty[] result = new com.bea.wsrp.wlp.extensions.BooleanPropertyDocument.BooleanProperty[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "booleanProperty" element
         */
        public com.bea.wsrp.wlp.extensions.BooleanPropertyDocument.BooleanProperty getBooleanPropertyArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.BooleanPropertyDocument.BooleanProperty target = null;
                // Finds the i-th booleanProperty among its own siblings, zero-based.
                target = (com.bea.wsrp.wlp.extensions.BooleanPropertyDocument.BooleanProperty)get_store().find_element_user(BOOLEAN_PROPERTY_QNAME, i);
                // With n children, any i of n or more finds nothing here and the call throws.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "booleanProperty" element
         */
        public int sizeOfBooleanPropertyArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts booleanProperty children, not BooleanProperty ones.
                return get_store().count_elements(BOOLEAN_PROPERTY_QNAME);
            }
        }
        
        /**
         * Sets array of all "booleanProperty" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setBooleanPropertyArray(com.bea.wsrp.wlp.extensions.BooleanPropertyDocument.BooleanProperty[] booleanPropertyArray)
        {
            // Replaces the booleanProperty list after the orphan check, outside this method's
            // lock.
            check_orphaned();
            arraySetterHelper(booleanPropertyArray, BOOLEAN_PROPERTY_QNAME);
        }
        
        /**
         * Sets ith "booleanProperty" element
         */
        public void setBooleanPropertyArray(int i, com.bea.wsrp.wlp.extensions.BooleanPropertyDocument.BooleanProperty booleanProperty)
        {
            // Array-item mode: element i must already exist.
            generatedSetterHelperImpl(booleanProperty, BOOLEAN_PROPERTY_QNAME, i, KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "booleanProperty" element
         */
        public com.bea.wsrp.wlp.extensions.BooleanPropertyDocument.BooleanProperty insertNewBooleanProperty(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.BooleanPropertyDocument.BooleanProperty target = null;
                // Creates an empty booleanProperty at index i and pushes later ones up.
                target = (com.bea.wsrp.wlp.extensions.BooleanPropertyDocument.BooleanProperty)get_store().insert_element_user(BOOLEAN_PROPERTY_QNAME, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "booleanProperty" element
         */
        public com.bea.wsrp.wlp.extensions.BooleanPropertyDocument.BooleanProperty addNewBooleanProperty()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.BooleanPropertyDocument.BooleanProperty target = null;
                // Appends one empty booleanProperty after the existing ones.
                target = (com.bea.wsrp.wlp.extensions.BooleanPropertyDocument.BooleanProperty)get_store().add_element_user(BOOLEAN_PROPERTY_QNAME);
                return target;
            }
        }
        
        /**
         * Removes the ith "booleanProperty" element
         */
        public void removeBooleanProperty(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the i-th booleanProperty; later ones move down one.
                get_store().remove_element(BOOLEAN_PROPERTY_QNAME, i);
            }
        }
        
        /**
         * Gets array of all "BooleanProperty" elements
         */
        public com.bea.wsrp.wlp.extensions.BooleanPropertyDocument2.BooleanProperty[] getBooleanProperty2Array()
        {
            // Locked snapshot of the capitalised BooleanProperty list.
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // BOOLEAN_PROPERTY2_QNAME selects BooleanProperty with a capital B only.
                get_store().find_all_element_users(BOOLEAN_PROPERTY2_QNAME, targetList);
                // Typed with BooleanPropertyDocument2 to match the stored objects for this QName.
                com.bea.wsrp.wlp.extensions.BooleanPropertyDocument2.BooleanProperty[] result = new com.bea.wsrp.wlp.extensions.BooleanPropertyDocument2.BooleanProperty[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "BooleanProperty" element
         */
        public com.bea.wsrp.wlp.extensions.BooleanPropertyDocument2.BooleanProperty getBooleanProperty2Array(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.BooleanPropertyDocument2.BooleanProperty target = null;
                // Zero-based lookup within the BooleanProperty list.
                target = (com.bea.wsrp.wlp.extensions.BooleanPropertyDocument2.BooleanProperty)get_store().find_element_user(BOOLEAN_PROPERTY2_QNAME, i);
                // Nothing at i means the index is out of range, and the call throws.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "BooleanProperty" element
         */
        public int sizeOfBooleanProperty2Array()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Size of the BooleanProperty list only.
                return get_store().count_elements(BOOLEAN_PROPERTY2_QNAME);
            }
        }
        
        /**
         * Sets array of all "BooleanProperty" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setBooleanProperty2Array(com.bea.wsrp.wlp.extensions.BooleanPropertyDocument2.BooleanProperty[] booleanProperty2Array)
        {
            // Replaces all BooleanProperty children in one helper call, without taking the lock
            // here.
            check_orphaned();
            arraySetterHelper(booleanProperty2Array, BOOLEAN_PROPERTY2_QNAME);
        }
        
        /**
         * Sets ith "BooleanProperty" element
         */
        public void setBooleanProperty2Array(int i, com.bea.wsrp.wlp.extensions.BooleanPropertyDocument2.BooleanProperty booleanProperty2)
        {
            // Array-item mode: element i must already exist.
            generatedSetterHelperImpl(booleanProperty2, BOOLEAN_PROPERTY2_QNAME, i, KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "BooleanProperty" element
         */
        public com.bea.wsrp.wlp.extensions.BooleanPropertyDocument2.BooleanProperty insertNewBooleanProperty2(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.BooleanPropertyDocument2.BooleanProperty target = null;
                // New empty BooleanProperty at i; later siblings shift up.
                target = (com.bea.wsrp.wlp.extensions.BooleanPropertyDocument2.BooleanProperty)get_store().insert_element_user(BOOLEAN_PROPERTY2_QNAME, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "BooleanProperty" element
         */
        public com.bea.wsrp.wlp.extensions.BooleanPropertyDocument2.BooleanProperty addNewBooleanProperty2()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.BooleanPropertyDocument2.BooleanProperty target = null;
                // Appends a new BooleanProperty at the end of its list.
                target = (com.bea.wsrp.wlp.extensions.BooleanPropertyDocument2.BooleanProperty)get_store().add_element_user(BOOLEAN_PROPERTY2_QNAME);
                return target;
            }
        }
        
        /**
         * Removes the ith "BooleanProperty" element
         */
        public void removeBooleanProperty2(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the i-th BooleanProperty, shifting later ones down.
                get_store().remove_element(BOOLEAN_PROPERTY2_QNAME, i);
            }
        }
        
        /**
         * Gets array of all "dateTimeProperty" elements
         */
        public com.bea.wsrp.wlp.extensions.DateTimePropertyDocument.DateTimeProperty[] getDateTimePropertyArray()
        {
            // Lock before reading so the dateTimeProperty snapshot is consistent.
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Collects dateTimeProperty children only, leaving out DateTimeProperty.
                get_store().find_all_element_users(DATE_TIME_PROPERTY_QNAME, targetList);
                // A list with no matching children yields a zero-length array.
                com.bea.wsrp.wlp.extensions.DateTimePropertyDocument.DateTimeProperty[] result = new com.bea.wsrp.wlp.extensions.DateTimePropertyDocument.DateTimeProperty[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "dateTimeProperty" element
         */
        public com.bea.wsrp.wlp.extensions.DateTimePropertyDocument.DateTimeProperty getDateTimePropertyArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.DateTimePropertyDocument.DateTimeProperty target = null;
                // The i-th dateTimeProperty, counted from 0 among its own siblings.
                target = (com.bea.wsrp.wlp.extensions.DateTimePropertyDocument.DateTimeProperty)get_store().find_element_user(DATE_TIME_PROPERTY_QNAME, i);
                // An index with no element behind it throws rather than returning null.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "dateTimeProperty" element
         */
        public int sizeOfDateTimePropertyArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Number of dateTimeProperty children only.
                return get_store().count_elements(DATE_TIME_PROPERTY_QNAME);
            }
        }
        
        /**
         * Sets array of all "dateTimeProperty" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setDateTimePropertyArray(com.bea.wsrp.wlp.extensions.DateTimePropertyDocument.DateTimeProperty[] dateTimePropertyArray)
        {
            // Replaces the dateTimeProperty list outside this method's lock, after checking
            // attachment.
            check_orphaned();
            arraySetterHelper(dateTimePropertyArray, DATE_TIME_PROPERTY_QNAME);
        }
        
        /**
         * Sets ith "dateTimeProperty" element
         */
        public void setDateTimePropertyArray(int i, com.bea.wsrp.wlp.extensions.DateTimePropertyDocument.DateTimeProperty dateTimeProperty)
        {
            // Array-item mode: element i must already exist.
            generatedSetterHelperImpl(dateTimeProperty, DATE_TIME_PROPERTY_QNAME, i, KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "dateTimeProperty" element
         */
        public com.bea.wsrp.wlp.extensions.DateTimePropertyDocument.DateTimeProperty insertNewDateTimeProperty(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.DateTimePropertyDocument.DateTimeProperty target = null;
                // Inserts an empty dateTimeProperty at i; the element previously at i moves to i +
                // 1.
                target = (com.bea.wsrp.wlp.extensions.DateTimePropertyDocument.DateTimeProperty)get_store().insert_element_user(DATE_TIME_PROPERTY_QNAME, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "dateTimeProperty" element
         */
        public com.bea.wsrp.wlp.extensions.DateTimePropertyDocument.DateTimeProperty addNewDateTimeProperty()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.DateTimePropertyDocument.DateTimeProperty target = null;
                // Appends an empty dateTimeProperty after the last one.
                target = (com.bea.wsrp.wlp.extensions.DateTimePropertyDocument.DateTimeProperty)get_store().add_element_user(DATE_TIME_PROPERTY_QNAME);
                return target;
            }
        }
        
        /**
         * Removes the ith "dateTimeProperty" element
         */
        public void removeDateTimeProperty(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later dateTimeProperty children move down one index.
                get_store().remove_element(DATE_TIME_PROPERTY_QNAME, i);
            }
        }
        
        /**
         * Gets array of all "DateTimeProperty" elements
         */
        public com.bea.wsrp.wlp.extensions.DateTimePropertyDocument2.DateTimeProperty[] getDateTimeProperty2Array()
        {
            // Locked snapshot of the capitalised DateTimeProperty list.
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // DATE_TIME_PROPERTY2_QNAME matches only DateTimeProperty with a capital D.
                get_store().find_all_element_users(DATE_TIME_PROPERTY2_QNAME, targetList);
                // Typed from DateTimePropertyDocument2 to match this QName's stored objects.
                com.bea.wsrp.wlp.extensions.DateTimePropertyDocument2.DateTimeProperty[] result = new com.bea.wsrp.wlp.extensions.DateTimePropertyDocument2.DateTimeProperty[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "DateTimeProperty" element
         */
        public com.bea.wsrp.wlp.extensions.DateTimePropertyDocument2.DateTimeProperty getDateTimeProperty2Array(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.DateTimePropertyDocument2.DateTimeProperty target = null;
                // Zero-based lookup among DateTimeProperty siblings.
                target = (com.bea.wsrp.wlp.extensions.DateTimePropertyDocument2.DateTimeProperty)get_store().find_element_user(DATE_TIME_PROPERTY2_QNAME, i);
                // Out-of-range i throws IndexOutOfBoundsException.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "DateTimeProperty" element
         */
        public int sizeOfDateTimeProperty2Array()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts capitalised DateTimeProperty children only.
                return get_store().count_elements(DATE_TIME_PROPERTY2_QNAME);
            }
        }
        
        /**
         * Sets array of all "DateTimeProperty" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setDateTimeProperty2Array(com.bea.wsrp.wlp.extensions.DateTimePropertyDocument2.DateTimeProperty[] dateTimeProperty2Array)
        {
            // Whole-list replacement for DateTimeProperty, run without the lock in this method.
            check_orphaned();
            arraySetterHelper(dateTimeProperty2Array, DATE_TIME_PROPERTY2_QNAME);
        }
        
        /**
         * Sets ith "DateTimeProperty" element
         */
        public void setDateTimeProperty2Array(int i, com.bea.wsrp.wlp.extensions.DateTimePropertyDocument2.DateTimeProperty dateTimeProperty2)
        {
            // Array-item mode: element i must already exist.
            generatedSetterHelperImpl(dateTimeProperty2, DATE_TIME_PROPERTY2_QNAME, i, KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "DateTimeProperty" element
         */
        public com.bea.wsrp.wlp.extensions.DateTimePropertyDocument2.DateTimeProperty insertNewDateTimeProperty2(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.DateTimePropertyDocument2.DateTimeProperty target = null;
                // Creates an empty DateTimeProperty at i and shifts the rest up.
                target = (com.bea.wsrp.wlp.extensions.DateTimePropertyDocument2.DateTimeProperty)get_store().insert_element_user(DATE_TIME_PROPERTY2_QNAME, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "DateTimeProperty" element
         */
        public com.bea.wsrp.wlp.extensions.DateTimePropertyDocument2.DateTimeProperty addNewDateTimeProperty2()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.DateTimePropertyDocument2.DateTimeProperty target = null;
                // Adds a new DateTimeProperty after the existing ones.
                target = (com.bea.wsrp.wlp.extensions.DateTimePropertyDocument2.DateTimeProperty)get_store().add_element_user(DATE_TIME_PROPERTY2_QNAME);
                return target;
            }
        }
        
        /**
         * Removes the ith "DateTimeProperty" element
         */
        public void removeDateTimeProperty2(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the i-th DateTimeProperty; the rest close up.
                get_store().remove_element(DATE_TIME_PROPERTY2_QNAME, i);
            }
        }
        
        /**
         * Gets array of all "emptyListProperty" elements
         */
        public com.bea.wsrp.wlp.extensions.EmptyListPropertyDocument.EmptyListProperty[] getEmptyListPropertyArray()
        {
            // Lock held while the emptyListProperty children are copied out.
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Collects emptyListProperty children in document order.
                get_store().find_all_element_users(EMPTY_LIST_PROPERTY_QNAME, targetList);
                // Zero children give a zero-length array, not null.
                com.bea.wsrp.wlp.extensions.EmptyListPropertyDocument.EmptyListProperty[] result = new com.bea.wsrp.wlp.extensions.EmptyListPropertyDocument.EmptyListProperty[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "emptyListProperty" element
         */
        public com.bea.wsrp.wlp.extensions.EmptyListPropertyDocument.EmptyListProperty getEmptyListPropertyArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.EmptyListPropertyDocument.EmptyListProperty target = null;
                // The i-th emptyListProperty among its own siblings, from 0.
                target = (com.bea.wsrp.wlp.extensions.EmptyListPropertyDocument.EmptyListProperty)get_store().find_element_user(EMPTY_LIST_PROPERTY_QNAME, i);
                // A null lookup means i lies outside the list, so the call throws.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "emptyListProperty" element
         */
        public int sizeOfEmptyListPropertyArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Number of emptyListProperty children.
                return get_store().count_elements(EMPTY_LIST_PROPERTY_QNAME);
            }
        }
        
        /**
         * Sets array of all "emptyListProperty" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setEmptyListPropertyArray(com.bea.wsrp.wlp.extensions.EmptyListPropertyDocument.EmptyListProperty[] emptyListPropertyArray)
        {
            // Replaces the emptyListProperty list after the orphan check, outside this method's
            // lock.
            check_orphaned();
            arraySetterHelper(emptyListPropertyArray, EMPTY_LIST_PROPERTY_QNAME);
        }
        
        /**
         * Sets ith "emptyListProperty" element
         */
        public void setEmptyListPropertyArray(int i, com.bea.wsrp.wlp.extensions.EmptyListPropertyDocument.EmptyListProperty emptyListProperty)
        {
            // Array-item mode: element i must already exist.
            generatedSetterHelperImpl(emptyListProperty, EMPTY_LIST_PROPERTY_QNAME, i, KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "emptyListProperty" element
         */
        public com.bea.wsrp.wlp.extensions.EmptyListPropertyDocument.EmptyListProperty insertNewEmptyListProperty(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.EmptyListPropertyDocument.EmptyListProperty target = null;
                // Inserts an empty emptyListProperty at i and moves later ones up.
                target = (com.bea.wsrp.wlp.extensions.EmptyListPropertyDocument.EmptyListProperty)get_store().insert_element_user(EMPTY_LIST_PROPERTY_QNAME, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "emptyListProperty" element
         */
        public com.bea.wsrp.wlp.extensions.EmptyListPropertyDocument.EmptyListProperty addNewEmptyListProperty()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wsrp.wlp.extensions.EmptyListPropertyDocument.EmptyListProperty target = null;
                // Appends an emptyListProperty at the end of its list.
                target = (com.bea.wsrp.wlp.extensions.EmptyListPropertyDocument.EmptyListProperty)get_store().add_element_user(EMPTY_LIST_PROPERTY_QNAME);
                return target;
            }
        }
        
        /**
         * Removes the ith "emptyListProperty" element
         */
        public void removeEmptyListProperty(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the i-th emptyListProperty; later ones shift down.
                get_store().remove_element(EMPTY_LIST_PROPERTY_QNAME, i);
            }
        }
        
        /**
         * Gets the "name" attribute
         */
        public java.lang.String getName()
        {
            // Attribute reads take the same lock as element access, since both live in one store.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // find_attribute_user returns null when this element carries no unqualified name
                // attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME_QNAME);
                if (target == null)
                {
                    // A missing attribute reads as null, so callers must check for it before using
                    // the value.
                    return null;
                }
                // getStringValue turns the stored attribute into a plain Java String, without the
                // XmlString wrapper.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "name" attribute
         */
        public org.apache.xmlbeans.XmlString xgetName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Unlike getName, this returns the typed XmlString itself, or null when the
                // attribute is absent, with no conversion.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME_QNAME);
                // The returned XmlString is bound to the attribute, so setting a value on it
                // changes the document.
                return target;
            }
        }
        
        /**
         * Sets the "name" attribute
         */
        public void setName(java.lang.String name)
        {
            // The lock covers both the lookup and the possible creation, so two setters cannot
            // both add the attribute.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME_QNAME);
                // First write on an element with no name attribute: the attribute is created here
                // so the value has somewhere to go.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME_QNAME);
                }
                // Overwrites the text of the existing or newly added attribute.
                target.setStringValue(name);
            }
        }
        
        /**
         * Sets (as xml) the "name" attribute
         */
        public void xsetName(org.apache.xmlbeans.XmlString name)
        {
            // Same find-or-create sequence as setName, but this one takes a typed XmlString.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME_QNAME);
                // A missing attribute is created before the assignment, so the call works on a
                // fresh element.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME_QNAME);
                }
                // set takes its value from the given XmlString. The name argument is not attached
                // to the tree in place of the target.
                target.set(name);
            }
        }
    }
}
