-- Database schema of the Garvelor app (PostgreSQL 15) for its Supabase project. It builds on what Supabase
-- itself provides: the roles anon and authenticated, pgcrypto, and the auth schema with auth.users and
-- auth.uid(); the local stand-in for Supabase written for this project (stubs/supabase) loads its own
-- copy of these (stubs/supabase/auth.sql) first. Plain SQL for an empty database.

-- ---------------------------------------------------------------------------------------------
-- tenants (municipalities) and their admins
create table tenants(
  id uuid primary key default gen_random_uuid(),
  slug text unique not null,
  name text not null,
  municipality text not null,
  region text not null default 'ammerland',
  -- {center:[lat,lon], bbox:[s,w,n,e], stations:[{id,dbf,name,directions:[...]}],
  --  default_station, waste_town_id:int, bus_default_stop}
  config jsonb not null default '{}');

create table tenant_admins(
  tenant_id uuid references tenants on delete cascade,
  user_id uuid references auth.users on delete cascade,
  primary key (tenant_id, user_id));

create table profiles(
  user_id uuid primary key references auth.users on delete cascade,
  display_name text not null default 'Mitglied',
  avatar_url text);

-- every user gets a profile
create function public.create_profile() returns trigger language plpgsql security definer as $$
begin
  insert into public.profiles(user_id) values (new.id) on conflict do nothing;
  return new;
end $$;
create trigger users_profile after insert on auth.users for each row execute function public.create_profile();

-- ---------------------------------------------------------------------------------------------
-- communities (groups) and members
create table communities(
  id uuid primary key default gen_random_uuid(),
  tenant_id uuid not null references tenants,
  name text not null,
  description text not null default '',
  visibility text not null default 'listed' check (visibility in ('listed', 'unlisted')),
  join_policy text not null default 'approval' check (join_policy in ('open', 'approval')),
  status text not null default 'pending' check (status in ('pending', 'approved', 'rejected')),
  invite_code text unique default encode(gen_random_bytes(5), 'hex'),
  logo_path text,
  created_by uuid not null references profiles(user_id),
  countywide boolean not null default false,
  polls_enabled boolean,
  tasks_enabled boolean,
  created_at timestamptz not null default now());

create table community_members(
  community_id uuid references communities on delete cascade,
  user_id uuid references profiles(user_id) on delete cascade,
  role text not null default 'member' check (role in ('owner', 'admin', 'member')),
  status text not null default 'pending' check (status in ('pending', 'active')),
  join_message text check (char_length(join_message) <= 500),
  created_at timestamptz not null default now(),
  primary key (community_id, user_id));

-- the creator becomes the active owner
create function public.add_owner_membership() returns trigger language plpgsql security definer as $$
begin
  insert into public.community_members(community_id, user_id, role, status)
  values (new.id, new.created_by, 'owner', 'active') on conflict do nothing;
  return new;
end $$;
create trigger communities_owner after insert on communities
  for each row execute function public.add_owner_membership();

-- a user joining by themselves: open groups make them active at once, the others pending
create function public.set_join_status() returns trigger language plpgsql security definer as $$
begin
  if new.user_id = auth.uid() and new.role <> 'owner' then
    new.role := 'member';
    new.status := case when (select join_policy from public.communities where id = new.community_id) = 'open'
                       then 'active' else 'pending' end;
  end if;
  return new;
end $$;
create trigger community_members_join before insert on community_members
  for each row execute function public.set_join_status();

create view v_community_overview as
  select c.*, t.region,
         (select count(*) from community_members m
           where m.community_id = c.id and m.status = 'active')::int as member_count
  from communities c join tenants t on t.id = c.tenant_id;

-- ---------------------------------------------------------------------------------------------
-- events
create table community_events(
  id uuid primary key default gen_random_uuid(),
  community_id uuid not null references communities on delete cascade,
  title text not null,
  description text not null default '',
  starts_at timestamptz not null,
  ends_at timestamptz,
  location text,
  image_path text,
  helpers_needed int not null default 0,
  comments_enabled boolean not null default false,
  target_tenants text[],   -- lowercase tenant ids
  visibility text not null default 'members' check (visibility in ('members', 'public')),
  published_at timestamptz,
  cancelled_at timestamptz,
  created_by uuid references profiles(user_id) on delete set null,
  created_at timestamptz not null default now());

create function public.set_published_at() returns trigger language plpgsql as $$
begin
  if new.visibility = 'public' and new.published_at is null then new.published_at := now(); end if;
  return new;
end $$;
create trigger community_events_published before insert or update on community_events
  for each row execute function public.set_published_at();

create view v_public_events as
  select e.id, c.name as community_name, c.logo_path as community_logo_path, e.title, e.description,
         e.starts_at, e.ends_at, e.location, e.image_path, e.helpers_needed,
         c.tenant_id, c.countywide, t.region, e.target_tenants
  from community_events e
  join communities c on c.id = e.community_id
  join tenants t on t.id = c.tenant_id
  where e.visibility = 'public' and e.published_at is not null and e.cancelled_at is null
    and c.status = 'approved';

create table event_participations(
  event_id uuid references community_events on delete cascade,
  user_id uuid references profiles(user_id) on delete cascade,
  status text not null check (status in ('going', 'maybe', 'declined')),
  helping boolean not null default false,
  primary key (event_id, user_id));

create table event_comments(
  id uuid primary key default gen_random_uuid(),
  event_id uuid not null references community_events on delete cascade,
  user_id uuid not null references profiles(user_id) on delete cascade,
  body text not null,
  created_at timestamptz not null default now());

create table community_header_images(
  id uuid primary key default gen_random_uuid(),
  community_id uuid not null references communities on delete cascade,
  path text not null,
  label text not null default '',
  sort_order int not null default 0,
  created_by uuid,
  created_at timestamptz not null default now());

-- the primary key is the token, not user_id: an upsert of {user_id} makes a fresh token
create table calendar_tokens(
  token text primary key default encode(gen_random_bytes(24), 'hex'),
  user_id uuid not null references auth.users on delete cascade,
  created_at timestamptz not null default now(),
  revoked_at timestamptz);
create unique index calendar_tokens_one_active on calendar_tokens(user_id) where revoked_at is null;

create function public.event_helper_counts(event_ids uuid[]) returns table(event_id uuid, helpers int)
  language sql stable as $$
  select p.event_id, count(*)::int from public.event_participations p
  where p.event_id = any(event_ids) and p.helping and p.status <> 'declined'
  group by p.event_id $$;

-- ---------------------------------------------------------------------------------------------
-- polls
create table community_polls(
  id uuid primary key default gen_random_uuid(),
  community_id uuid not null references communities on delete cascade,
  question text not null,
  description text,
  kind text not null default 'text' check (kind in ('text', 'date')),
  multiple boolean not null default false,
  closes_at timestamptz,
  closed_at timestamptz,
  comments_enabled boolean not null default false,
  created_by uuid references profiles(user_id) on delete set null,
  created_at timestamptz not null default now());

create table community_poll_options(
  id uuid primary key default gen_random_uuid(),
  poll_id uuid not null references community_polls on delete cascade,
  label text not null default '',
  starts_at timestamptz,
  sort_order int not null default 0);

create table community_poll_votes(
  poll_id uuid not null references community_polls on delete cascade,
  option_id uuid references community_poll_options on delete cascade,
  user_id uuid references profiles(user_id) on delete cascade,
  created_at timestamptz not null default now(),
  primary key (option_id, user_id));

create table poll_comments(
  id uuid primary key default gen_random_uuid(),
  poll_id uuid not null references community_polls on delete cascade,
  user_id uuid not null references profiles(user_id) on delete cascade,
  body text not null,
  created_at timestamptz not null default now());

-- ---------------------------------------------------------------------------------------------
-- projects and tasks
create table community_projects(
  id uuid primary key default gen_random_uuid(),
  community_id uuid not null references communities on delete cascade,
  title text not null,
  description text,
  created_by uuid references profiles(user_id) on delete set null,
  created_at timestamptz not null default now(),
  archived_at timestamptz);

create table community_tasks(
  id uuid primary key default gen_random_uuid(),
  project_id uuid not null references community_projects on delete cascade,
  community_id uuid not null references communities on delete cascade,
  title text not null,
  description text,
  status text not null default 'open' check (status in ('open', 'in_progress', 'done')),
  due_date date,
  created_by uuid references profiles(user_id) on delete set null,
  created_at timestamptz not null default now(),
  done_at timestamptz);

create function public.set_done_at() returns trigger language plpgsql as $$
begin
  if new.status = 'done' then
    new.done_at := case when tg_op = 'UPDATE' and old.status = 'done' then coalesce(old.done_at, now()) else now() end;
  else
    new.done_at := null;
  end if;
  return new;
end $$;
create trigger community_tasks_done before insert or update on community_tasks
  for each row execute function public.set_done_at();

-- assigned_by has no foreign key, so profiles(...) embeds from here resolve through user_id alone
create table community_task_assignees(
  task_id uuid references community_tasks on delete cascade,
  user_id uuid references profiles(user_id) on delete cascade,
  assigned_by uuid,
  primary key (task_id, user_id));

create table task_comments(
  id uuid primary key default gen_random_uuid(),
  task_id uuid not null references community_tasks on delete cascade,
  user_id uuid not null references profiles(user_id) on delete cascade,
  body text not null,
  created_at timestamptz not null default now());

-- ---------------------------------------------------------------------------------------------
-- public content of a tenant: city events, content files, place directories, bus stops
create table city_events(
  tenant_id uuid references tenants on delete cascade,
  external_id text,
  title text not null,
  day date not null,
  starts_at timestamptz,
  ends_at timestamptz,
  summary text not null default '',
  location text,
  organizer text,
  category text,
  series_note text,
  detail_url text,
  deleted_at timestamptz,
  primary key (tenant_id, external_id));

create table content_files(
  tenant_id uuid references tenants on delete cascade,
  name text,
  path text not null,   -- object path in the storage bucket "content"
  updated_at timestamptz not null default now(),
  primary key (tenant_id, name));

create table place_directories(
  tenant_id uuid references tenants on delete cascade,
  directory text,
  source text not null,
  fetched_at timestamptz not null default now(),
  primary key (tenant_id, directory));

create table places(
  tenant_id uuid references tenants on delete cascade,
  directory text,
  external_id text,
  kind text not null,
  name text not null,
  teaser text, street text, phone text, email text, website text, hours text,
  rest_day text, season_note text,
  features text[] not null default '{}',
  lat float8, lon float8,
  sort_order int not null default 0,
  extra_link_title text, extra_link_url text,
  primary key (tenant_id, directory, external_id));

create table bus_stops(
  tenant_id uuid references tenants on delete cascade,
  stop_id text,
  name text not null,
  lat float8 not null,
  lon float8 not null,
  primary key (tenant_id, stop_id));

-- ---------------------------------------------------------------------------------------------
-- grants: anon reads, authenticated reads and writes; row-level security narrows both
grant usage on schema public to anon, authenticated;
grant select on all tables in schema public to anon, authenticated;
grant insert, update, delete on all tables in schema public to authenticated;
grant execute on all functions in schema public to anon, authenticated;

-- helpers for the policies (security definer, so they do not recurse into the policies)
create function public.is_member(cid uuid) returns boolean language sql stable security definer as
  $$ select exists(select 1 from public.community_members
                    where community_id = cid and user_id = auth.uid() and status = 'active') $$;
create function public.is_manager(cid uuid) returns boolean language sql stable security definer as
  $$ select exists(select 1 from public.community_members
                    where community_id = cid and user_id = auth.uid() and status = 'active'
                      and role in ('owner', 'admin')) $$;
create function public.is_tenant_admin(tid uuid) returns boolean language sql stable security definer as
  $$ select exists(select 1 from public.tenant_admins where tenant_id = tid and user_id = auth.uid()) $$;
create function public.poll_community(pid uuid) returns uuid language sql stable security definer as
  $$ select community_id from public.community_polls where id = pid $$;
create function public.task_community(tid uuid) returns uuid language sql stable security definer as
  $$ select community_id from public.community_tasks where id = tid $$;
create function public.event_community(eid uuid) returns uuid language sql stable security definer as
  $$ select community_id from public.community_events where id = eid $$;

do $$ declare t text; begin
  foreach t in array array['tenants','tenant_admins','profiles','communities','community_members',
    'community_events','event_participations','event_comments','community_header_images','calendar_tokens',
    'community_polls','community_poll_options','community_poll_votes','poll_comments','community_projects',
    'community_tasks','community_task_assignees','task_comments','city_events','content_files',
    'place_directories','places','bus_stops'] loop
    execute format('alter table public.%I enable row level security', t);
  end loop;
  -- readable by everyone, written only by the operator
  foreach t in array array['tenants','city_events','content_files','place_directories','places','bus_stops',
    'profiles','communities','community_events','community_header_images'] loop
    execute format('create policy read_all on public.%I for select to anon, authenticated using (true)', t);
  end loop;
  -- readable by signed-in users
  foreach t in array array['community_members','event_participations','event_comments','community_polls',
    'community_poll_options','community_poll_votes','poll_comments','community_projects','community_tasks',
    'community_task_assignees','task_comments'] loop
    execute format('create policy read_signed_in on public.%I for select to authenticated using (true)', t);
  end loop;
end $$;

create policy own_rows on tenant_admins for select to authenticated using (user_id = auth.uid());
create policy own_profile on profiles for update to authenticated using (user_id = auth.uid());
create policy own_tokens on calendar_tokens for all to authenticated
  using (user_id = auth.uid()) with check (user_id = auth.uid());

create policy create_group on communities for insert to authenticated with check (created_by = auth.uid());
create policy manage_group on communities for update to authenticated
  using (is_manager(id) or is_tenant_admin(tenant_id));

create policy join_group on community_members for insert to authenticated with check (user_id = auth.uid());
create policy manage_members on community_members for update to authenticated using (is_manager(community_id));
create policy leave_or_remove on community_members for delete to authenticated
  using (user_id = auth.uid() or is_manager(community_id));

create policy member_events on community_events for all to authenticated
  using (is_member(community_id)) with check (is_member(community_id));
create policy manage_header_images on community_header_images for all to authenticated
  using (is_manager(community_id)) with check (is_manager(community_id));

create policy own_participation on event_participations for all to authenticated
  using (user_id = auth.uid()) with check (user_id = auth.uid());
create policy own_vote on community_poll_votes for all to authenticated
  using (user_id = auth.uid()) with check (user_id = auth.uid() and is_member(poll_community(poll_id)));

create policy write_comment on event_comments for insert to authenticated
  with check (user_id = auth.uid() and is_member(event_community(event_id)));
create policy delete_comment on event_comments for delete to authenticated
  using (user_id = auth.uid() or is_manager(event_community(event_id)));
create policy write_comment on poll_comments for insert to authenticated
  with check (user_id = auth.uid() and is_member(poll_community(poll_id)));
create policy delete_comment on poll_comments for delete to authenticated
  using (user_id = auth.uid() or is_manager(poll_community(poll_id)));
create policy write_comment on task_comments for insert to authenticated
  with check (user_id = auth.uid() and is_member(task_community(task_id)));
create policy delete_comment on task_comments for delete to authenticated
  using (user_id = auth.uid() or is_manager(task_community(task_id)));

create policy member_polls on community_polls for all to authenticated
  using (is_member(community_id)) with check (is_member(community_id));
create policy member_poll_options on community_poll_options for all to authenticated
  using (is_member(poll_community(poll_id))) with check (is_member(poll_community(poll_id)));
create policy member_projects on community_projects for all to authenticated
  using (is_member(community_id)) with check (is_member(community_id));
create policy member_tasks on community_tasks for all to authenticated
  using (is_member(community_id)) with check (is_member(community_id));
create policy member_assignees on community_task_assignees for all to authenticated
  using (is_member(task_community(task_id))) with check (is_member(task_community(task_id)));
