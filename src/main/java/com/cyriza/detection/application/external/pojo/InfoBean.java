/*
 * Target type for parsing the licence read answer: words_result holds a WordsResult whose ten
 * fields each wrap one recognized string in a Words. Callers reach a value through
 * getWords_result().getX().getWords(). words_result itself has no default, so it is null when the
 * answer lacks that key. A parsed answer is read only through its getters, and nothing here checks
 * or changes the values.
 */
package com.cyriza.detection.application.external.pojo;

/**
 * The licence read (OCR) answer: {"words_result":{"Owner":{"words":"..."},...}}; fastjson matches
 * the keys to these names regardless of case. A field that the answer leaves out reads as empty,
 * except Address, whose absence marks a failed read.
 */
public class InfoBean {
    private WordsResult words_result;

    public WordsResult getWords_result() {
        return words_result;
    }

    public void setWords_result(WordsResult words_result) {
        this.words_result = words_result;
    }

    public static class WordsResult {
        /**
         * Pre-filled with an empty Words, as are the other fields except Address. A chained
         * getWords() on a missing key therefore returns null instead of throwing. When the key is
         * present, its setter replaces this object.
         */
        private Words Owner = new Words();
        private Words PlateNo = new Words();
        private Words VehicleType = new Words();
        /**
         * Spelled as it stands; renaming the field or its accessors changes the property name that
         * the parser matches against the answer's keys.
         */
        private Words UseCharater = new Words();
        private Words RegisterDate = new Words();
        /**
         * Has no default object, so getAddress() returns null when the key is absent, and a
         * chained getWords() on it throws unless the caller checks it first.
         */
        private Words Address;
        private Words Model = new Words();
        private Words EngineNo = new Words();
        private Words VIN = new Words();
        private Words IssueDate = new Words();

        public Words getOwner() {
            return Owner;
        }

        public void setOwner(Words Owner) {
            this.Owner = Owner;
        }

        public Words getPlateNo() {
            return PlateNo;
        }

        public void setPlateNo(Words PlateNo) {
            this.PlateNo = PlateNo;
        }

        public Words getVehicleType() {
            return VehicleType;
        }

        public void setVehicleType(Words VehicleType) {
            this.VehicleType = VehicleType;
        }

        public Words getUseCharater() {
            return UseCharater;
        }

        public void setUseCharater(Words UseCharater) {
            this.UseCharater = UseCharater;
        }

        public Words getRegisterDate() {
            return RegisterDate;
        }

        public void setRegisterDate(Words RegisterDate) {
            this.RegisterDate = RegisterDate;
        }

        public Words getAddress() {
            return Address;
        }

        public void setAddress(Words Address) {
            this.Address = Address;
        }

        public Words getModel() {
            return Model;
        }

        public void setModel(Words Model) {
            this.Model = Model;
        }

        public Words getEngineNo() {
            return EngineNo;
        }

        public void setEngineNo(Words EngineNo) {
            this.EngineNo = EngineNo;
        }

        public Words getVIN() {
            return VIN;
        }

        public void setVIN(Words VIN) {
            this.VIN = VIN;
        }

        public Words getIssueDate() {
            return IssueDate;
        }

        public void setIssueDate(Words IssueDate) {
            this.IssueDate = IssueDate;
        }
    }

    /**
     * One read field.
     */
    public static class Words {
        /**
         * Stays null in the pre-filled defaults and in any entry whose answer gave no words value.
         */
        private String words;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }
}
