/*
 * Defines the message types of a sync payload for a field-number-tagged codec. Snapshot, Index,
 * Record and Counters can only be read, and Options and Label can only be written. Each reader's
 * mergeFrom resets its fields, then reads tags until a zero tag arrives. It dispatches on the
 * field number and parses nested messages into fresh child objects through readMessage. Each
 * writer emits its non-null fields in field-number order through writeTo, and getSerializedSize
 * totals the same fields in the same order. No state is shared between instances; each message
 * owns only its public fields.
 */
package clear.sdk;

import androidx.media3.common.v0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Only a namespace for the nested message classes; it holds no instance state of its own.
 */
public class SyncMessages {
    private static final String TAG = "es";

    /**
     * Top-level read-only message: field 1 carries an Index and field 2 a Counters block, each
     * parsed by a nested readMessage call.
     */
    public static class Snapshot implements Codec.Message {
        public Counters counters;
        public Index index;

        /**
         * Both index and counters are cleared here, so each merge starts from empty fields.
         */
        private void reset() {
            this.index = null;
            this.counters = null;
        }

        /**
         * Snapshot cannot be encoded: writeTo reports false and getSerializedSize throws, so it
         * only travels inward.
         */
        @Override
        public boolean writeTo(Codec.Writer writer) {
            return false;
        }

        @Override
        public int getSerializedSize() throws Exception {
            throw Codec.CodecException.unsupported();
        }

        // When quiet is set, failures yield false instead of an exception.
        @Override
        public boolean mergeFrom(Codec.Reader reader, boolean quiet) throws Exception {
            int tag;
            try {
                // reset runs before the null check, so even a quiet call with no reader leaves
                // index and counters null.
                reset();
                // Without quiet, a null reader passes this check; readTag then throws, and the
                // catch turns that into parseFailed.
                if (quiet && reader == null) {
                    return false;
                }
                boolean done = false;
                while (!done) {
                    tag = reader.readTag();
                    switch (Codec.Reader.getTagFieldNumber(tag)) {
                        case 0:
                            // A zero tag marks the end of the input.
                            if (tag == 0) {
                                done = true;
                                break;
                            }
                            // A nonzero tag that still maps to field number 0 is passed over, and
                            // the loop reads the next tag.
                            break;
                        case 1:
                            // Each field-1 occurrence builds a new Index, so a later one replaces
                            // an earlier one instead of merging into it; two index fields leave
                            // only the second.
                            reader.readMessage(this.index = new Index());
                            break;
                        case 2:
                            reader.readMessage(this.counters = new Counters());
                            break;
                        default:
                            // Unknown field numbers are skipped through the reader, so extra
                            // fields in the input do not stop the parse.
                            reader.skipField(tag);
                            break;
                    }
                }
                return true;
            } catch (Throwable error) {
                if (!quiet) {
                    // The caller sees parseFailed() in place of the error that was caught.
                    throw Codec.CodecException.parseFailed();
                }
                return false;
            }
        }
    }

    /**
     * A named, versioned list of Records. After reset, absent fields read as an empty name,
     * version 0 and an empty list rather than null.
     */
    public static class Index implements Codec.Message {
        public List<Record> entries;
        public String name;
        public Long version;

        private void reset() {
            this.name = "";
            this.version = Long.valueOf(0);
            this.entries = new ArrayList();
        }

        @Override
        public boolean writeTo(Codec.Writer writer) {
            return false;
        }

        @Override
        public int getSerializedSize() throws Exception {
            throw Codec.CodecException.unsupported();
        }

        @Override
        public boolean mergeFrom(Codec.Reader reader, boolean quiet) throws Exception {
            int tag;
            try {
                reset();
                if (quiet && reader == null) {
                    return false;
                }
                boolean done = false;
                while (!done) {
                    tag = reader.readTag();
                    switch (Codec.Reader.getTagFieldNumber(tag)) {
                        case 0:
                            if (tag == 0) {
                                done = true;
                                break;
                            }
                            break;
                        case 1:
                            this.name = reader.readString();
                            break;
                        case 2:
                            // The value is boxed into a Long; as with every scalar here, a later
                            // field 2 overwrites an earlier one.
                            this.version = Long.valueOf(reader.readInt64());
                            break;
                        case 3:
                            // Field 3 repeats: each occurrence is parsed into its own Record and
                            // appended in input order, so three field-3 entries give a list of
                            // size 3.
                            Record record = new Record();
                            reader.readMessage(record);
                            if (this.entries == null) {
                                this.entries = new ArrayList();
                            }
                            this.entries.add(record);
                            break;
                        default:
                            reader.skipField(tag);
                            break;
                    }
                }
                return true;
            } catch (Throwable error) {
                if (!quiet) {
                    throw Codec.CodecException.parseFailed();
                }
                return false;
            }
        }
    }

    /**
     * A single keyed entry with owner, timestamp and source; absent key, value and owner read as
     * empty strings and timestamp as 0.
     */
    public static class Record implements Codec.Message {
        public String key;
        public String owner;
        public String source;
        public Long timestamp;
        public String value;

        private void reset() {
            this.key = "";
            this.value = "";
            this.owner = "";
            this.timestamp = Long.valueOf(0);
        }

        @Override
        public boolean writeTo(Codec.Writer writer) {
            return false;
        }

        @Override
        public int getSerializedSize() throws Exception {
            throw Codec.CodecException.unsupported();
        }

        @Override
        public boolean mergeFrom(Codec.Reader reader, boolean quiet) throws Exception {
            int tag;
            try {
                reset();
                if (quiet && reader == null) {
                    return false;
                }
                boolean done = false;
                while (!done) {
                    tag = reader.readTag();
                    switch (Codec.Reader.getTagFieldNumber(tag)) {
                        case 0:
                            if (tag == 0) {
                                done = true;
                                break;
                            }
                            break;
                        case 1:
                            this.key = reader.readString();
                            break;
                        case 2:
                            this.value = reader.readString();
                            break;
                        case 3:
                            this.owner = reader.readString();
                            break;
                        case 4:
                            // Read as a signed 64-bit value and boxed; the last field-4 occurrence
                            // wins.
                            this.timestamp = Long.valueOf(reader.readInt64());
                            break;
                        case 5:
                            this.source = reader.readString();
                            break;
                        default:
                            reader.skipField(tag);
                            break;
                    }
                }
                return true;
            } catch (Throwable error) {
                if (!quiet) {
                    throw Codec.CodecException.parseFailed();
                }
                return false;
            }
        }
    }

    /**
     * Four int counters. Its reset is public, unlike the other readers', and also runs from the
     * constructor, so a fresh instance starts at zero.
     */
    public static class Counters implements Codec.Message {
        public int evictions;
        public int hits;
        public int misses;
        public int size;

        public Counters() {
            reset();
        }

        public void reset() {
            this.hits = 0;
            this.misses = 0;
            this.evictions = 0;
            this.size = 0;
        }

        @Override
        public boolean writeTo(Codec.Writer writer) {
            return false;
        }

        @Override
        public int getSerializedSize() throws Exception {
            throw Codec.CodecException.unsupported();
        }

        @Override
        public boolean mergeFrom(Codec.Reader reader, boolean quiet) throws Exception {
            int tag;
            try {
                reset();
                if (quiet && reader == null) {
                    return false;
                }
                boolean done = false;
                while (!done) {
                    tag = reader.readTag();
                    switch (Codec.Reader.getTagFieldNumber(tag)) {
                        case 0:
                            if (tag == 0) {
                                done = true;
                                break;
                            }
                            break;
                        case 1:
                            // Each counter takes the last value seen for its field: input carrying
                            // hits=5 then hits=7 leaves hits at 7.
                            this.hits = reader.readInt32();
                            break;
                        case 2:
                            this.misses = reader.readInt32();
                            break;
                        case 3:
                            this.evictions = reader.readInt32();
                            break;
                        case 4:
                            this.size = reader.readInt32();
                            break;
                        default:
                            reader.skipField(tag);
                            break;
                    }
                }
                return true;
            } catch (Throwable error) {
                if (!quiet) {
                    throw Codec.CodecException.parseFailed();
                }
                return false;
            }
        }
    }

    /**
     * Write-only message with all fields nullable; a null field is left out of the output
     * entirely.
     */
    public static class Options implements Codec.Message {
        public Set<String> flags;
        public Integer level;
        public Integer limit;
        public Integer mode;
        public String title;
        public Integer timeout;
        public Integer version;
        public List<Label> labels;

        @Override
        public boolean writeTo(Codec.Writer writer) {
            try {
                // Fields are emitted in field-number order, 1 to 8, with nulls omitted, so setting
                // only mode=3 writes just field 1.
                if (this.mode != null) {
                    writer.writeInt32(1, this.mode.intValue());
                }
                if (this.level != null) {
                    writer.writeInt32(2, this.level.intValue());
                }
                if (this.limit != null) {
                    writer.writeInt32(3, this.limit.intValue());
                }
                if (this.labels != null) {
                    // Each non-null Label becomes a separate field-4 message, so list order
                    // becomes wire order and null entries are dropped.
                    for (Label label : this.labels) {
                        if (label != null) {
                            writer.writeMessage(4, label);
                        }
                    }
                }
                if (this.timeout != null) {
                    writer.writeInt32(5, this.timeout.intValue());
                }
                if (this.flags != null) {
                    // Flags come from a Set, so they are written in whatever order that Set's
                    // iterator yields, which is unspecified for a HashSet.
                    for (String flag : this.flags) {
                        writer.writeString(6, flag);
                    }
                }
                if (this.title != null) {
                    writer.writeString(7, this.title);
                }
                if (this.version != null) {
                    writer.writeInt32(8, this.version.intValue());
                }
                return true;
            } catch (Throwable error) {
                // A failure partway through returns false, but fields already handed to the writer
                // stay written.
                return false;
            }
        }

        @Override
        public int getSerializedSize() throws Exception {
            // Walks the same fields in the same order as writeTo, starting from 0 when mode is
            // null; the running size is passed into each v0_2.e call and replaced by its result.
            int size = this.mode != null ? v0_2.e(this.mode, 1, 0) : 0;
            if (this.level != null) {
                size = v0_2.e(this.level, 2, size);
            }
            if (this.limit != null) {
                size = v0_2.e(this.limit, 3, size);
            }
            if (this.labels != null) {
                for (Label label : this.labels) {
                    if (label != null) {
                        // One term per non-null label, so two labels add two field-4 message
                        // sizes.
                        size += Codec.Writer.computeMessageSize(4, label);
                    }
                }
            }
            if (this.timeout != null) {
                size = v0_2.e(this.timeout, 5, size);
            }
            if (this.flags != null) {
                for (String flag : this.flags) {
                    if (flag != null) {
                        size += Codec.Writer.computeStringSize(6, flag);
                    }
                }
            }
            if (this.title != null) {
                size += Codec.Writer.computeStringSize(7, this.title);
            }
            if (this.version != null) {
                // The last field returns directly instead of updating size.
                return v0_2.e(this.version, 8, size);
            }
            return size;
        }

        @Override
        public boolean mergeFrom(Codec.Reader reader, boolean quiet) throws Exception {
            // Options cannot be decoded; mergeFrom throws even when quiet is set.
            throw Codec.CodecException.unsupported();
        }
    }

    /**
     * Write-only nested message sent as Options field 4. Its two independent string sets go to
     * fields 4 and 5.
     */
    public static class Label implements Codec.Message {
        public String name;
        public String note;
        public Long stamp;
        public Set<String> tagsA;
        public Set<String> tagsB;
        public Integer weight;

        @Override
        public boolean mergeFrom(Codec.Reader reader, boolean quiet) throws Exception {
            // Throws regardless of quiet; a Label is never parsed.
            throw Codec.CodecException.unsupported();
        }

        @Override
        public int getSerializedSize() throws Exception {
            // The size starts as the field-1 string size when name is set, otherwise as 0.
            int size = this.name != null ? 0 + Codec.Writer.computeStringSize(1, this.name) : 0;
            if (this.weight != null) {
                size = v0_2.e(this.weight, 2, size);
            }
            if (this.stamp != null) {
                // stamp is sized as a 64-bit field 3, matching writeInt64 in writeTo.
                size += Codec.Writer.computeInt64Size(3, this.stamp.longValue());
            }
            if (this.tagsA != null) {
                for (String tag : this.tagsA) {
                    if (tag != null) {
                        // Each non-null string adds one field-4 term, so a tagsA holding two
                        // strings adds two computeStringSize(4, ...) terms.
                        size += Codec.Writer.computeStringSize(4, tag);
                    }
                }
            }
            if (this.tagsB != null) {
                for (String tag : this.tagsB) {
                    if (tag != null) {
                        size += Codec.Writer.computeStringSize(5, tag);
                    }
                }
            }
            if (this.note != null) {
                return size + Codec.Writer.computeStringSize(6, this.note);
            }
            return size;
        }

        @Override
        public boolean writeTo(Codec.Writer writer) {
            try {
                // Emits fields 1 to 6 in order, skipping null scalars; each member of a set is
                // written as its own repeated string field.
                if (this.name != null) {
                    writer.writeString(1, this.name);
                }
                if (this.weight != null) {
                    writer.writeInt32(2, this.weight.intValue());
                }
                if (this.stamp != null) {
                    writer.writeInt64(3, this.stamp.longValue());
                }
                if (this.tagsA != null) {
                    for (String tag : this.tagsA) {
                        writer.writeString(4, tag);
                    }
                }
                if (this.tagsB != null) {
                    for (String tag : this.tagsB) {
                        writer.writeString(5, tag);
                    }
                }
                if (this.note != null) {
                    writer.writeString(6, this.note);
                }
                return true;
            } catch (Throwable error) {
                // Returns false on any failure; anything already written stays in the writer.
                return false;
            }
        }
    }
}
