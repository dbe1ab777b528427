package app.worktag;

import java.util.List;

/**
 * Reads the WorkTag table.
 */
public interface WorkTagDao {
    List<String> getTags(String workSpecId);
}
