package com.selnolor.message;

/**
 * Pairs a code with a sequence number. SequenceNo is boxed and may be null. equals is not
 * overridden, so instances compare by identity.
 */
public class MasterDataChange implements java.io.Serializable {
    private String Code;
    private Integer SequenceNo;

    public MasterDataChange() {
    }

    public MasterDataChange(
            String Code,
            Integer SequenceNo) {
        this.Code = Code;
        this.SequenceNo = SequenceNo;
    }


    /**
     * Gets the Code value for this MasterDataChange.
     *
     * @return Code
     */
    public String getCode() {
        return Code;
    }


    /**
     * Sets the Code value for this MasterDataChange.
     *
     * @param Code
     */
    public void setCode(String Code) {
        this.Code = Code;
    }


    /**
     * Gets the SequenceNo value for this MasterDataChange.
     *
     * @return SequenceNo
     */
    public Integer getSequenceNo() {
        return SequenceNo;
    }


    /**
     * Sets the SequenceNo value for this MasterDataChange.
     *
     * @param SequenceNo
     */
    public void setSequenceNo(Integer SequenceNo) {
        this.SequenceNo = SequenceNo;
    }

}
