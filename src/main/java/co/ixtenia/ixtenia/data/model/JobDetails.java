/*
 * Job detail response that nests the Job and Brand records with tags, benefits, work schedules,
 * address and business types. Gson's @SerializedName maps payload keys such as tags and
 * job_address onto camelCase fields. Fields without that annotation rely on their names matching
 * the keys exactly.
 */
package co.ixtenia.ixtenia.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JobDetails {

    public Job job;
    public Brand brand;
    public String poster_email;
    public int is_local;
    public int is_remote;
    public String keyword;
    public String location;
    @SerializedName("tags")
    public List<JobTag> jobTags;
    @SerializedName("benefits")
    public List<Benefit> benefits;
    @SerializedName("work_schedules")
    public List<WorkSchedule> workSchedules;
    @SerializedName("job_address")
    public JobAddress jobAddress;
    public ArrayList<BusinessType> business_types;
    @SerializedName("primary_business_type")
    public PrimaryBusinessType primaryBusinessType;
    public BusinessTypeJobTitle business_type_job_title;
}
