/*
 * Holds the node list that fastjson reads from the key Node and looks up the entry whose type is
 * game. It is also Parcelable: the outer object writes its list with writeList and each NodeDTO
 * writes its own four fields. The read and write orders in both classes must therefore stay in
 * step.
 */
package com.app.vk.entity.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class NodeAccVo implements Parcelable {
    /**
     * Starts empty, so the lookups below return null instead of failing when nothing has been set.
     */
    @JSONField(name = "Node")
    private List<NodeDTO> node = new ArrayList<>();

    /**
     * Returns the address of the first node whose type is exactly game, or null if there is none;
     * for [web, game(addr a), game(addr b)] it yields a. Putting the constant first keeps a null
     * node type from throwing.
     */
    public String getGameNodeAddress() {
        for (NodeAccVo.NodeDTO nodeDTO : node) {
            if ("game".equals(nodeDTO.getNodeType())) {
                return nodeDTO.getNodeAddr();
            }
        }
        return null;
    }

    /**
     * Same first-match search as getGameNodeAddress, returning the title instead.
     */
    public String getGameNodeTitle() {
        for (NodeDTO nodeDTO : node) {
            if ("game".equals(nodeDTO.getNodeType())) {
                return nodeDTO.getNodeTitle();
            }
        }
        return null;
    }

    /**
     * Passing the NodeDTO class loader lets readList find NodeDTO.CREATOR and rebuild each
     * element.
     */
    protected NodeAccVo(Parcel in) {
        node = new ArrayList<NodeDTO>();
        in.readList(this.node, NodeDTO.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.node);
    }

    /**
     * Replaces any nodes already held with the list read from the Parcel, in the format
     * writeToParcel wrote.
     */
    public void readFromParcel(Parcel source) {
        this.node = new ArrayList<NodeDTO>();
        source.readList(this.node, NodeDTO.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NodeAccVo> CREATOR = new Creator<NodeAccVo>() {

        @Override
        public NodeAccVo createFromParcel(Parcel source) {
            return new NodeAccVo(source);
        }

        @Override
        public NodeAccVo[] newArray(int size) {
            return new NodeAccVo[size];
        }

    };

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class NodeDTO implements Parcelable{
        @JSONField(name = "node_type")
        private String nodeType;
        @JSONField(name = "node_addr")
        private String nodeAddr;
        @JSONField(name = "node_id")
        private Integer nodeId;
        @JSONField(name = "node_title")
        private String nodeTitle;

        /**
         * Reads the four fields in exactly the order writeToParcel writes them; reordering either
         * side would hand values to the wrong fields.
         */
        protected NodeDTO(Parcel in) {
            nodeType = in.readString();
            nodeAddr = in.readString();
            // writeValue/readValue store a type tag with the value, so a null nodeId survives the
            // round trip.
            nodeId = (Integer) in.readValue(Integer.class.getClassLoader());
            nodeTitle = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.nodeType);
            dest.writeString(this.nodeAddr);
            dest.writeValue(this.nodeId);
            dest.writeString(this.nodeTitle);
        }

        public void readFromParcel(Parcel source) {
            this.nodeType = source.readString();
            this.nodeAddr = source.readString();
            this.nodeId = (Integer) source.readValue(Integer.class.getClassLoader());
            this.nodeTitle = source.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<NodeDTO> CREATOR = new Creator<NodeDTO>() {
            @Override
            public NodeDTO createFromParcel(Parcel source) {
                return new NodeDTO(source);
            }

            @Override
            public NodeDTO[] newArray(int size) {
                return new NodeDTO[size];
            }
        };
    }
}
