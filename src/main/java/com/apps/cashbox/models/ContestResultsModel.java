/*
 * Carries the results and the current user's standing for one contest as a plain data holder. The
 * constructor fills every field. Getters read the fields and setters replace them. There is no
 * parsing, validation or copying anywhere, so every value is kept exactly as it was passed in. The
 * two referral fields are final and have no setters, so only the constructor can set them.
 */
package com.apps.cashbox.models;

import java.util.List;

/**
 * Dates, times, points, position and participant count are all kept as String, so callers must
 * convert them themselves and must handle text that is empty, null or not a number.
 */
public final class ContestResultsModel {

        /**
         * Final and assigned only in the constructor, so it stays fixed for the life of the
         * object.
         */
        private final String referral_url;

            /**
             * Final like referral_url, and likewise has no setter.
             */
            private final String referral_code;

            private String id;

            /**
             * Holds the list reference passed in, not a copy, so later changes to that list by its
             * creator show up through this object.
             */
            private List<ContestWinners> contestWinners;

            private String name;

            private String message;

            private String status;

            private String contestType;

            private String countryName;

            private String dateofResult;

            private String startDate;

            private String endDate;

            private String startTime;

            private String endTime;

            private String currentStatus;

            private String description;

            /**
             * Kept alongside the separate startDate and startTime fields, and nothing checks that
             * the three agree.
             */
            private String startDatetime;

            private String endDatetime;

            /**
             * Points, position and total participants are strings; for example "12" must be parsed
             * before any arithmetic, and a null or "" will fail that parse.
             */
            private String currentPoints;

            private String currentPosition;

            private String totalParticipants;

            /**
             * A boxed Boolean that may be null, and unboxing a null into a boolean throws
             * NullPointerException.
             */
            private Boolean participated_status;

            // Constructor
            public ContestResultsModel(String id, String name, String message, String status, String contestType, String startDate, String endDate,
                                       String startTime, String endTime, String currentStatus, String countryName, String dateofResult,
                                       String description, String startDatetime, String endDatetime, Boolean participated_status,
                                       String currentPoints, String currentPosition, String totalParticipants, String referral_url,
                                       String referral_code, List<ContestWinners> contestWinners) {
                // Every argument is stored as given. Many parameters are Strings in a long list,
                // so passing two of them in swapped order still compiles. The order is not the
                // field order either: countryName and dateofResult come after currentStatus.
                this.id = id;
                this.name = name;
                this.message = message;
                this.status = status;
                this.contestType = contestType;
                this.startDate = startDate;
                this.endDate = endDate;
                this.startTime = startTime;
                this.endTime = endTime;
                this.currentStatus = currentStatus;
                this.countryName = countryName;
                this.dateofResult = dateofResult;
                this.description = description;
                this.startDatetime = startDatetime;
                this.endDatetime = endDatetime;
                this.participated_status = participated_status;
                this.currentPoints = currentPoints;
                this.currentPosition = currentPosition;
                this.totalParticipants = totalParticipants;
                // These are the only assignments of the two final referral fields.
                this.referral_url = referral_url;
                this.referral_code = referral_code;
                this.contestWinners = contestWinners;
            }

            // Getter Methods



            public final String getContestType() {
                return this.contestType;
            }

            public final List<ContestWinners> getContestWinners() {
                // Returns the stored list itself, so a caller that adds or removes winners changes
                // this object's list.
                return this.contestWinners;
            }

            public final String getCountryName() {
                return this.countryName;
            }

            public final String getCurrentPoints() {
                return this.currentPoints;
            }

            public final String getCurrentPosition() {
                return this.currentPosition;
            }

            public final String getCurrentStatus() {
                return this.currentStatus;
            }

            public final String getDateofResult() {
                return this.dateofResult;
            }

            public final String getDescription() {
                return this.description;
            }

            public final String getEndDate() {
                return this.endDate;
            }

            public final String getEndDatetime() {
                return this.endDatetime;
            }

            public final String getEndTime() {
                return this.endTime;
            }

            public final String getId() {
                return this.id;
            }

            public final String getMessage() {
                return this.message;
            }

            public final String getName() {
                return this.name;
            }

            public final Boolean getParticipated_status() {
                // May return null when null was passed to the constructor or the setter.
                return this.participated_status;
            }

            /**
             * Has no matching setter, because the field is final.
             */
            public final String getReferral_code() {
                return this.referral_code;
            }

            public final String getReferral_url() {
                return this.referral_url;
            }

            public final String getStartDate() {
                return this.startDate;
            }

            public final String getStartDatetime() {
                return this.startDatetime;
            }

            public final String getStartTime() {
                return this.startTime;
            }

            public final String getStatus() {
                return this.status;
            }

            public final String getTotalParticipants() {
                return this.totalParticipants;
            }

            public final void setContestType(String contestType) {
                this.contestType = contestType;
            }

            /**
             * Replaces the reference and does not merge with the previous list.
             */
            public final void setContestWinners(List<ContestWinners> contestWinners) {
                this.contestWinners = contestWinners;
            }

            public final void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public final void setCurrentPoints(String currentPoints) {
                this.currentPoints = currentPoints;
            }

            public final void setCurrentPosition(String currentPosition) {
                this.currentPosition = currentPosition;
            }

            public final void setCurrentStatus(String currentStatus) {
                this.currentStatus = currentStatus;
            }

            public final void setDateofResult(String dateofResult) {
                this.dateofResult = dateofResult;
            }

            public final void setDescription(String description) {
                this.description = description;
            }

            public final void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public final void setEndDatetime(String endDatetime) {
                this.endDatetime = endDatetime;
            }

            public final void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public final void setId(String id) {
                this.id = id;
            }

            public final void setMessage(String message) {
                this.message = message;
            }

            public final void setName(String name) {
                this.name = name;
            }

            /**
             * Accepts null, which getParticipated_status then returns unchanged.
             */
            public final void setParticipated_status(Boolean participated_status) {
                this.participated_status = participated_status;
            }

            public final void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public final void setStartDatetime(String startDatetime) {
                this.startDatetime = startDatetime;
            }

            public final void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public final void setStatus(String status) {
                this.status = status;
            }

            public final void setTotalParticipants(String totalParticipants) {
                this.totalParticipants = totalParticipants;
            }
        }
